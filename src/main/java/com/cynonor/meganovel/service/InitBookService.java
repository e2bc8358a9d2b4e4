/*
 * Runs InitBookManager.innerBookData() on JobIntentService's background thread under job id 102,
 * ignoring the intent's contents.
 */
package com.cynonor.meganovel.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.cynonor.meganovel.inner.InitBookManager;

public class InitBookService extends JobIntentService {

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, InitBookService.class, 102, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        InitBookManager.innerBookData();
    }
}
