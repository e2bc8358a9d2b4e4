package com.cynonor.meganovel;

/** A new user's email account, as the job tests open one: from Me, sign up with the agreements ticked, then log in. */
final class EmailAccount {
    private EmailAccount() {
    }

    static void signUpAndLogIn(Phone phone, String email) throws Exception {
        signUp(phone, email);
        phone.tap("loginEmail");
        phone.type("reg_edit_email", email);
        phone.type("reg_edit_password", "secret123");
        phone.tap("email_join_btn");
    }

    /** Signs up from Me; the app then shows the login screen again. */
    static void signUp(Phone phone, String email) throws Exception {
        phone.tap("Me");
        phone.tap("tvLogin");
        phone.tap("loginEmail");
        phone.type("reg_edit_email", email);
        phone.type("reg_edit_password", "secret123");
        phone.tap("email_tips1");
        phone.tap("email_tips3");
        phone.tap("email_join_btn");
    }
}
