/*
 * Runs a Google sign-in and reports the account to a LoginResultListener. login stores the
 * listener and opens LoginDispatchActivity, and getSignInOptions supplies the options for the
 * sign-in request. handleSignInResult reads the returned intent, reports success or error, and
 * finishes the activity. Gender is always reported empty.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lib.abroad.LoginDispatchActivity;

public class GoogleLoginHelper extends LoginBase {



    /**
     * Asks for an ID token for the given web client id plus the email address, on top of the
     * default sign-in scopes.
     */
    public GoogleSignInOptions signInOptions=new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();



    /**
     * The context is not kept; getInstance passes it only on first creation.
     */
    public GoogleLoginHelper(Context context){


    }

    public static volatile GoogleLoginHelper instance;

    public static GoogleLoginHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleLoginHelper.class) {
                if (instance == null) {
                    instance =new GoogleLoginHelper(context);
                }
            }
        }
        return instance;
    }


    public GoogleSignInOptions getSignInOptions() {
        return signInOptions;
    }



    public void login(Activity activity,  LoginResultListener listener) {
        this.listener =  listener;
        LoginDispatchActivity.launch(activity, 2);
    }

    public void handleSignInResult(Activity activity, Intent data) {
        try {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // The Google account id serves as the token; the ID token itself is not read here.
            String token = account.getId();
            String email = account.getEmail();
            if (!TextUtils.isEmpty(token)) {
                Uri headUri = account.getPhotoUrl();
                // A missing photo becomes an empty string rather than null.
                String headUrl = headUri == null ? "" : headUri.toString();
                String name = account.getDisplayName();

                notifySuccess(token, name, headUrl, email, "");


            } else {
                notifyError("token is empty!");
            }
        } catch (Exception e) {
            notifyError( e.getMessage());

        }
        // Runs after both success and failure; a null activity would throw here, outside the try.
        activity.finish();

    }


}
