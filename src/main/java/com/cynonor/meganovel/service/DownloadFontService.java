/*
 * Downloads a font from the intent's name, url and country extras. Its state is broadcast as RxBus
 * event 10110 carrying a DownLoadStatus and mirrored in SpData under the font name. State 0 is
 * published when work begins, 1 on success and 2 on failure.
 */
package com.cynonor.meganovel.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.cynonor.meganovel.model.DownLoadStatus;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DownloadUtil;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;

public class DownloadFontService extends JobIntentService {

    public static void enqueueWork(Context context, Intent work) {
        // Job id 103 must stay distinct from the ids of the other JobIntentServices.
        enqueueWork(context, DownloadFontService.class, 103, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        String name = intent.getStringExtra("name");
        String url = intent.getStringExtra("url");
        String country = intent.getStringExtra("country");

        // State 0 is published and stored before the download call, so listeners and later SpData
        // reads see the font as in progress.
        DownLoadStatus status = new DownLoadStatus(0, name, url, country);
        RxBus.getDefault().post(new BusEvent(10110, status));
        SpData.setDownloadaStatus(name, 0);
        DownloadUtil.get().download(url, name, "gnfont", country, new DownloadUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(String fontName, String url, String country) {
                DownLoadStatus status = new DownLoadStatus(1, fontName, url, country);
                RxBus.getDefault().post(new BusEvent(10110, status));
                LogUtils.logLongMsg("onDownloadSuccess", "onDownloadSuccess");
                SpData.setDownloadaStatus(fontName, 1);
            }

            @Override
            public void onDownloadStarted(String fontName, String url, String country) {
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is only logged, not broadcast.
                LogUtils.logLongMsg("onDownloading", "" + progress);
            }

            @Override
            public void onDownloadFailed(String fontName, String url, String country) {
                DownLoadStatus status = new DownLoadStatus(2, fontName, url, country);
                RxBus.getDefault().post(new BusEvent(10110, status));
                LogUtils.logLongMsg("onDownloadFailed", "onDownloadFailed");
                SpData.setDownloadaStatus(fontName, 2);
            }
        });
    }

}
