package com.lib.abroad;

import android.app.Activity;

import com.lib.abroad.login.FbLoginHelper;
import com.lib.abroad.login.GoogleLoginHelper;
import com.lib.abroad.login.LoginResultListener;

/**
 * Type 1 goes to the Facebook helper and 2 to the Google helper. Any other value does nothing and
 * never calls the listener.
 */
public class MainLogin {

    public static void login(Activity act, LoginResultListener listener, int loginType) {
        switch (loginType) {
            case 1:
                FbLoginHelper.getInstance().login(act, listener);
                break;
            case 2:
                GoogleLoginHelper.getInstance(act).login(act, listener);
                break;
            default:
                break;
        }
    }
}
