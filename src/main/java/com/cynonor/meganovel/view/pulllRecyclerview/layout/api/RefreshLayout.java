/*
 * Describes the control surface of a pull-to-refresh layout, which SmartRefreshLayout implements
 * and hands to listeners. The setters return the layout, so calls can be chained. Refreshing and
 * loading each stay active until finishRefresh or finishLoadMore is called.
 */
package com.cynonor.meganovel.view.pulllRecyclerview.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.constant.RefreshState;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.AnimationListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnLoadMoreListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshListener;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout that hosts one scrolling content view and offers pull-down refresh and pull-up load.
 */
public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /**
     * Blocks pull-up loading and auto loading, and is passed on to the footer.
     */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setAnimationListener(AnimationListener listener);

    /**
     * In SmartRefreshLayout this equals finishRefresh(0), and calls outside Refreshing do nothing.
     */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /**
     * Returns whether a refresh started; SmartRefreshLayout returns false unless the layout is
     * idle and refresh is enabled.
     */
    boolean autoRefresh();

    boolean isRefreshing();

    boolean isLoading();
}
