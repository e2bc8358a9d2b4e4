/*
 * Full-screen dialog base built on BaseDialog. The constructor applies the current language for
 * the given context, and show does not open when CheckUtils reports the owning Activity destroyed.
 * show and dismiss swallow exceptions. The BaseDialog callbacks are left empty and the three init
 * hooks are declared abstract again, so subclasses must supply them, and setContentView still runs
 * them through BaseDialog.
 */
package com.cynonor.meganovel.base;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.LanguageUtils;

/**
 * 基础的全屏 Dialog。
 * <p>
 * 在 BaseDialog 的布局初始化能力之上做了：
 * <ul>
 *     <li>dismiss/show 时忽略异常</li>
 *     <li>自适应屏幕大小</li>
 *     <li>根据传入的 context 应用语言</li>
 * </ul>
 */
public abstract class BaseAuthorizationDialog extends BaseDialog {

    public BaseAuthorizationDialog(Context context) {
        super(context);
        this.context = context;
        // super(context) has already stored context with the dialog_normal style; the language is
        // applied afterwards, keyed by the context's class name.
        applyLanguage(context);
    }

    @Override
    public void onSubmit(String bookId, String bookName, String columnName) {
    }

    @Override
    public void onResult(String bookId, String bookName, String columnName) {

    }

    @Override
    public void onPopImgResult(String type) {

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

    /**
     * 调整 Dialog 的窗口来铺满屏幕，而不是默认只占中间区域
     */
    @Override
    public void adjustWindowToScreen() {
        // Same sizing as BaseDialog: the window's width and height are set to the default
        // display's full size.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        params.height = display.getHeight();
        params.width = display.getWidth();
        window.setAttributes(params);
    }

    /**
     * 根据 context 的类名去加载对应语言。
     */
    public void applyLanguage(Context context) {
        // For an Activity context, this is the same simple-name key that
        // BaseActivity.getActivityName returns by default.
        LanguageUtils.applyCurrentLanguage(context, context.getClass().getSimpleName());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void show() {
        // 所属 Activity 已销毁时不再弹出
        if (context instanceof Activity) {
            // Only Activity contexts are checked. Any other context goes straight to super.show.
            if (CheckUtils.activityIsDestroy((Activity) context)) {
                return;
            }
        }

        try {
            super.show();
        } catch(Exception exc)
        {

        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }


    @Override
    public abstract void initViews();

    @Override
    public abstract void initListeners();

    @Override
    public abstract void initData();
}
