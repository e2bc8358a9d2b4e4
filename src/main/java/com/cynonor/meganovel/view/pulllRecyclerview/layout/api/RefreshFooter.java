package com.cynonor.meganovel.view.pulllRecyclerview.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view shown below the content while it is pulled up and while more is loading.
 */
public interface RefreshFooter {

    @NonNull
    View getView();

    void onStartAnimator(RefreshLayout refreshLayout, int footerHeight, int extendHeight);

    /** Returns how many milliseconds the footer still needs before the content moves back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Returns true when the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
