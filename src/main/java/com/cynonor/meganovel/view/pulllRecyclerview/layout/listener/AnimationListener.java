package com.cynonor.meganovel.view.pulllRecyclerview.layout.listener;

import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshFooter;
import com.cynonor.meganovel.view.pulllRecyclerview.layout.api.RefreshHeader;

/**
 * Told when the content has moved back after a refresh (header) or a load (footer) finished.
 * The header or footer is null when none was set.
 */
public interface AnimationListener {

    void onHeaderFinish(RefreshHeader header, boolean forwardDirection);

    void onFooterFinish(RefreshFooter footer, boolean forwardDirection);
}
