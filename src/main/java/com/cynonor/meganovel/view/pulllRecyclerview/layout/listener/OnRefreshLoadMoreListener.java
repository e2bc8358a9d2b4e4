/*
 * One object serving both callbacks, set via setOnRefreshLoadMoreListener.
 */
package com.cynonor.meganovel.view.pulllRecyclerview.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
