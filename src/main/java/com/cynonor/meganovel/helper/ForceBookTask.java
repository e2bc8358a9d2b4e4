/*
 * Runnable scheduled by scheduleForceBook that requests the "forceBook" config for
 * ForceBookObserver to parse. It skips the request while the app is in the background or once a
 * force book has been initialized.
 */
package com.cynonor.meganovel.helper;

import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.net.RequestApiLib;

public class ForceBookTask implements Runnable {
    public final AttributeHelper owner;
    public final AttributeHelper.CallBack back;

    public ForceBookTask(AttributeHelper attributeHelper, AttributeHelper.CallBack callBack) {
        this.owner = attributeHelper;
        this.back = callBack;
    }

    @Override
    public void run() {
        if (AppConst.isBackground) return;

        if (AppConst.isInitialized) return;

        RequestApiLib.getInstance().getConfigValue("forceBook", new ForceBookObserver(this));
    }
}
