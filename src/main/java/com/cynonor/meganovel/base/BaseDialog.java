/*
 * Base for the app's dialogs. Each setContentView overload runs initListeners, initViews and
 * initData in that order, then sizes the window to the whole display. show opens the dialog and
 * then logs a display event with the page and module names, unless the page is LoadingDialog. show
 * and dismiss both swallow exceptions, so the caller never sees a failure. Within this class,
 * moduleName is set only by the third constructor, and pageName is set by setPageName or defaults
 * on the first show.
 */
package com.cynonor.meganovel.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.log.GnLog;

import java.util.HashMap;

/**
 * 所有 Dialog 的基类。提供：
 * <ul>
 *   <li>自动全屏；</li>
 *   <li>弹窗展示的 Log 埋点；</li>
 *   <li>可重写的回调方法（onPopImgResult/onResult/onSubmit）。</li>
 * </ul>
 */
public abstract class BaseDialog extends Dialog {
    /** 弹窗所属业务模块，用于上报 module */
    public String moduleName = "";
    /**
     * Stored by every constructor so that subclasses can reach it, for example for the Activity
     * check in BaseAuthorizationDialog.show.
     */
    public Context context;
    /** 当前页面名称，用于上报 page */
    public String pageName = "";

    /**
     * 设置上报用的页面名称；
     * 为空时 show() 会用类名作为 page 上报。
     */
	public void setPageName(String pageName) {
        this.pageName = pageName;
	}

    /**
     * 构造方法①：使用默认样式。
     * @param context  Activity 上下文，用于 Dialog 构建
     */
    public BaseDialog(Context context) {
        super(context, R.style.dialog_normal);
        this.context = context;
    }

    /**
     * 构造方法②：指定主题。
     * @param context    Activity 上下文
     * @param themeResId 主题资源 ID
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 构造方法③：构造时即传入 module 名称，用于上报。
     * @param context    Activity 上下文
     * @param moduleName 业务模块 ID 或名称
     */
    public BaseDialog(Context context, String moduleName) {
        super(context, R.style.dialog_normal);
        this.moduleName = moduleName;
        this.context = context;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Listeners are wired before initViews runs, so initListeners can rely on views from the
        // content layout but not on anything initViews sets up.
        initListeners();
        initViews();
        initData();
        // Sizing runs after the subclass hooks, so it overwrites any window width or height they
        // set.
        adjustWindowToScreen();
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initListeners();
        initViews();
        initData();
        adjustWindowToScreen();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initListeners();
        initViews();
        initData();
        adjustWindowToScreen();
    }


    @Override
    public void show() {
        // If super.show throws, the catch also skips the logging below.
        try {
            super.show();
            if (TextUtils.isEmpty(pageName)) {
                // Once defaulted, pageName keeps the class name for later shows. A class named
                // LoadingDialog with no page name set is therefore excluded from logging.
                pageName = getClass().getSimpleName();
            }

            // 排除 Loading 弹窗的埋点
            if (!TextUtils.equals("LoadingDialog", pageName)) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("page", pageName);
                values.put("module", moduleName);
                GnLog.getInstance().logEvent("tczs", values);
            }
        } catch(Exception exc)
        {

        }

    }

    @Override
    public void dismiss() {
        try{
            super.dismiss();
        }
        catch(Exception exc)
        {

        }
    }

    /** 初始化 View 点击事件等监听 */
    public abstract void initListeners();

    /** 初始化 UI */
    public abstract void initViews();

    /** 初始化业务数据 */
    public abstract void initData();

    /** 结果回调，默认空实现 */
	public void onResult(String bookId, String bookName, String columnName) {}

    /** 提交回调，默认空实现 */
	public void onSubmit(String bookId, String bookName, String columnName) {}

    /** popImgResult 回调（页面传来的 type），默认空实现 */
    public void onPopImgResult(String type) {}

    /**
     * 从默认 Display 中获取屏幕尺寸，应用到当前窗口。
     * （实现简单的全屏效果）
     */
    public void adjustWindowToScreen() {
        // Uses the display's size at the moment of the call. The window is resized only when a
        // setContentView overload runs this again.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        window.setAttributes(lp);
    }
}
