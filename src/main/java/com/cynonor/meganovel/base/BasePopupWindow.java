/*
 * Gives popups full width, content height, focus and dismissal on an outside touch. It then runs
 * the subclass's three setup steps each time a non-null content view is set.
 */
package com.cynonor.meganovel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that, once its content view is set, binds the views, fills them and wires the
 * listeners, in that order.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        // A null view skips setup. Setting a view again reruns all three steps on the new view.
        if (contentView == null) {
            return;
        }
        bindViews(contentView);
        initData(contentView);
        initListeners(contentView);
    }

    public abstract void bindViews(View contentView);

    public abstract void initData(View contentView);

    public abstract void initListeners(View contentView);
}
