package com.lib.abroad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lib.abroad.login.FbLoginHelper;
import com.lib.abroad.login.GoogleLoginHelper;
import com.lib.abroad.utils.LoginLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible host activity that starts a Facebook or Google login flow and passes its result to the
 * matching helper. Start it with launch().
 */
public class LoginDispatchActivity extends Activity {

    private static final int LAUNCH_FACEBOOK_LOGIN = 0x1;
    private static final int LAUNCH_GOOGLE_LOGIN = 0x2;

    private int launchMode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch type must be read before launchLogin switches on it, and the window is shrunk
        // before any login screen appears.
        readLaunchType();
        configureWindow();
        launchLogin();
    }

    private void launchLogin() {
        // A missing extra leaves -1, which lands in default and throws, so callers must pass 1, 2
        // or 3.
        switch (launchMode) {
            case LAUNCH_FACEBOOK_LOGIN:
                List<String> fbPermissions = new ArrayList<>();
                fbPermissions.add("email");
                LoginManager.getInstance().logInWithReadPermissions(this, fbPermissions);
                break;
            case LAUNCH_GOOGLE_LOGIN:
                GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleLoginHelper.getInstance(this).getSignInOptions());
                Intent signInIntent = signInClient.getSignInIntent();
                // This request code must match the one tested in onActivityResult.
                startActivityForResult(signInIntent, 43981);
                break;
            case 3:
                // launch type 3 is accepted but starts no login flow
                break;
            default:
                throw new RuntimeException("unSupport launchMode!! launchMode is " + launchMode);
        }
    }

    private void readLaunchType() {
        launchMode= getIntent().getIntExtra("launchType", -1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readLaunchType();
        launchLogin();
        LoginLog.e("DzPushDispatchActivity onNewIntent");
    }

    /**
     * Makes the window a transparent 1x1 pixel in the top-left corner, so only the login screens
     * are visible.
     */
    private void configureWindow() {
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundColor(Color.TRANSPARENT);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = 1;
        lp.width = 1;
        window.setAttributes(lp);
        setTransparentStatusBar();
    }

    private void setTransparentStatusBar() {
        try {
            Window window = getWindow();
            // The light status bar flag needs API 23, hence the M check. Any failure is only
            // logged, so login still starts.
            if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00000000"));
            }
        } catch (Throwable e) {
            LoginLog.e("set StatusBar error \n" + Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are ignored.
        if (requestCode == 64206) {
            FbLoginHelper.getInstance().handleActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == 43981) {
            GoogleLoginHelper.getInstance(this).handleSignInResult(this, data);
        }
    }

    /**
     * Takes an Activity, so the new activity joins the caller's task without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launch(Activity context, int launchType) {
        Intent intent = new Intent(context, LoginDispatchActivity.class);
        intent.putExtra("launchType", launchType);
        context.startActivity(intent);
    }
}
