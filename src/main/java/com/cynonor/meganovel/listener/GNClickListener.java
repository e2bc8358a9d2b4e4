package com.cynonor.meganovel.listener;

import android.view.View;

import com.cynonor.meganovel.config.ClickActionType;

/**
 * Click callbacks shared by components. Implementers must provide all six methods, one for each
 * shape of click data.
 */
public interface GNClickListener {
    /**
     * 各组件封装的点击事件
     */
    void onActionClick(View view, ClickActionType clickActionType);

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param data
     */
    void onDataClick(View view, Object data);

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param page
     */
    void onPositionClick(View view, int page);

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param groupPosition
     * @param childPosition
     */
    void onItemClick(View view, int groupPosition, int childPosition);

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     */
    void onViewClick(View view);

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param clickText
     */
    void onTextClick(View view, String clickText);
}
