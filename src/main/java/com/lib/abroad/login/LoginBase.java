/*
 * Holds the listener shared by the login helpers and forwards each result to it, doing nothing
 * when no listener is set.
 */
package com.lib.abroad.login;

public  abstract class LoginBase {

   /**
    * Set by each helper's login and not cleared after a result, so a later callback still reaches
    * the same listener.
    */
   public LoginResultListener listener;



    public  void notifyCancel(){
        if(listener==null){
            return;
        }

        listener.onCancel();


    }

    public  void notifyError(String message){
        if(listener==null){
            return;
        }

        listener.onError(message);


    }

    public  void notifySuccess(String token,String name,String headUrl,String email,String gender){
        if(listener==null){
            return;
        }

        listener.onSuccess(token,name,headUrl,email,gender);


    }

}
