package com.cynonor.meganovel.listener;

import android.view.View;

import com.cynonor.meganovel.config.ClickActionType;

/**
 * Click callbacks shared by components. Implementers override only the callbacks they use.
 */
public interface GNClickListener {
    /**
     * 各组件封装的点击事件
     */
    default void onActionClick(View view, ClickActionType clickActionType) {}

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param data
     */
    default void onDataClick(View view, Object data) {}

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param page
     */
    default void onPositionClick(View view, int page) {}

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param groupPosition
     * @param childPosition
     */
    default void onItemClick(View view, int groupPosition, int childPosition) {}

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     */
    default void onViewClick(View view) {}

    /**
     * 单独某个控件需要处理的，一些操作,比如点击逻辑操作等
     *
     * @param view
     * @param clickText
     */
    default void onTextClick(View view, String clickText) {}

    default void onSourceClick(View view, int sourceType, int sourcePos) {}

    default void onBookClick(View view, Object book) {}

    default void onChapterClick(View view, String chapterId) {}

    default void onSourceTypeClick(View view, int sourceType) {}
}
