/*
 * Receives one login outcome: success with profile fields, a cancel, or an error message.
 */
package com.lib.abroad.login;

public interface LoginResultListener {



    void onSuccess(String token,String name,String headUrl,String email,String gender);

    void onCancel();

    void onError(String message);
}
