/*
 * Runs a Facebook sign-in and turns its outcome into LoginResultListener calls. login stores the
 * listener and opens LoginDispatchActivity. The activity result must then be passed to
 * handleActivityResult, which feeds callbackManager so that the callback registered in the
 * constructor fires. A successful login continues in fetchUserInfo, which asks the Graph API for
 * the user's profile and reports it through notifySuccess; cancel and error are reported directly.
 * The SDK session is logged out after every outcome.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lib.abroad.LoginDispatchActivity;
import com.lib.abroad.utils.LoginLog;

import org.json.JSONObject;

public class FbLoginHelper extends LoginBase {


    /**
     * Created once per helper; it must be the same manager that is passed to registerCallback and
     * fed by handleActivityResult, or the callbacks never fire.
     */
    public CallbackManager callbackManager = CallbackManager.Factory.create();

    public FbLoginHelper() {

        // Registration happens once per helper, and getInstance keeps the helper to a single
        // instance.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {


            @Override
            public void onSuccess(LoginResult loginResult) {
                // A null result reports nothing to the listener; only a log line is written.
                if (loginResult != null) {
                    AccessToken accessToken = loginResult.getAccessToken();
                    fetchUserInfo(accessToken);
                } else {
                    LoginLog.e("callbackManager  onSuccess token is empty");
                }

                // logOut runs right after fetchUserInfo starts its asynchronous request, before
                // the profile reply arrives.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onCancel() {
                notifyCancel();
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException error) {
                notifyError(error.getMessage());
                LoginManager.getInstance().logOut();
            }
        });
    }

    /**
     * Double-checked lazy singleton; volatile makes the constructed helper visible to other
     * threads before they skip the lock.
     */
    public static volatile FbLoginHelper instance;

    public static FbLoginHelper getInstance() {
        if (instance == null) {
            synchronized (FbLoginHelper.class) {
                if (instance == null) {
                    instance = new FbLoginHelper();
                }
            }
        }
        return instance;
    }


    /**
     * The token passed on at success is the Facebook user id, not the access token string. A null
     * token or an empty user id ends in notifyError instead.
     */
    public final void fetchUserInfo(final AccessToken accessToken) {
        if (accessToken == null || TextUtils.isEmpty(accessToken.getUserId())) {
            notifyError("accessToken is empty");

        } else {
            Bundle parameters = new Bundle();

            // Only these fields come back; if one such as email is absent, optString yields an
            // empty string for it.
            parameters.putString("fields", "id,name,gender,picture,email");
            GraphRequest request = GraphRequest.newMeRequest(
                    accessToken,
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(
                                JSONObject object,
                                GraphResponse response) {
                            if (object == null) {
                                notifyError("GraphResponse object  is empty");

                            } else {
                                String name = object.optString("name");
                                String email = object.optString("email");
                                String gender = object.optString("gender");

                                JSONObject dataObj;
                                // The avatar sits at picture.data.url. If either level is missing,
                                // headUrl stays empty, so a reply without picture gives "".
                                JSONObject pictureObj = object.optJSONObject("picture");
                                String headUrl = "";
                                if (pictureObj != null) {
                                    dataObj = pictureObj.optJSONObject("data");

                                    if (dataObj != null) {
                                        headUrl = dataObj.optString("url");
                                    }
                                }


                                notifySuccess(accessToken.getUserId(),name,headUrl,email,gender);
                            }

                        }
                    });
            request.setParameters(parameters);
            // The reply arrives later through the callback, so fetchUserInfo returns before any
            // listener call.
            request.executeAsync();

        }

    }


    public void login(Activity activity,  LoginResultListener listener) {
        // The new listener replaces any earlier one, so only the latest caller hears the result.
        this.listener =  listener;

        LoginDispatchActivity.launch(activity, 1);

    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        if (callbackManager != null) {
            // This forwarding is what triggers the onSuccess, onCancel or onError registered in
            // the constructor.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }


        // The passed activity is finished right after forwarding, while the profile request may
        // still be running.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }




}
