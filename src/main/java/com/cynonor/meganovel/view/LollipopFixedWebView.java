/*
 * A WebView whose constructors all pass their context through getFixedContext before calling
 * super. On API 21 and 22 that swaps in a context created from a new Configuration; on other
 * versions the context is left as it is.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.cynonor.meganovel.utils.AppUtils;
import com.cynonor.meganovel.utils.LogUtils;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        // getFixedContext is static because it runs inside the super(...) argument, before the
        // instance exists.
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * 在 API 21、22 上返回使用新 Configuration 创建的 Context，其余版本直接返回原 Context。
     */
    public static Context getFixedContext(Context context) {
        // Logs the device brand once for each view constructed.
        LogUtils.d(AppUtils.getBrand());
        // LOLLIPOP is 21 and M is 23, so only 21 and 22 match. For example, SDK 23 returns the
        // context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }

}
