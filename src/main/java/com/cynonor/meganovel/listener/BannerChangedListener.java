package com.cynonor.meganovel.listener;

import com.cynonor.meganovel.model.StoreItemInfo;

/**
 * A banner moved to another page.
 */
public interface BannerChangedListener {

    void onBannerChanged(int position, String id, StoreItemInfo info);
}
