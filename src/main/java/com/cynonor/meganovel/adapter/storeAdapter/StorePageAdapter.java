/*
 * Builds the store's channel pages as StoreNativeFragment instances for a fragment pager, keeping
 * navList and the inherited titles and fragments lists in step by index. fillPages appends one
 * entry to each list per nav item, and createPage packs the channel fields into the fragment's
 * argument Bundle. updateData clears the lists before refilling them. getPositionByName maps a
 * channel name or id back to a page index.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.base.BaseFragmentPagerAdapter;
import com.cynonor.meganovel.listener.StoreStatusChangedListener;
import com.cynonor.meganovel.model.NavItemInfo;
import com.cynonor.meganovel.ui.home.store.StoreNativeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One store channel page per nav item, titled with the item's name. moduleType names the host
 * (its simple class name) and is handed to each page.
 */
public class StorePageAdapter extends BaseFragmentPagerAdapter {

    public List<NavItemInfo> navList = new ArrayList<>();
    public String moduleType;
    public StoreStatusChangedListener statusChangedListener;

    public StorePageAdapter(FragmentManager fm, int behavior, List<NavItemInfo> navList, String moduleType,
                            StoreStatusChangedListener listener) {
        super(fm, new ArrayList<>(), behavior, new ArrayList<>());
        this.moduleType = moduleType;
        this.statusChangedListener = listener;
        // The listener is assigned first because createPage hands statusChangedListener to every
        // fragment it builds.
        fillPages(navList);
    }

    /**
     * A single untitled page for one resource channel.
     */
    public StorePageAdapter(FragmentManager fm, int behavior, String resourceId, String moduleType) {
        super(fm, new ArrayList<>(), behavior, null);
        this.moduleType = moduleType;
        // This constructor sets no listener, so the page gets a null one. navList also stays
        // empty, so getPositionByName returns 0.
        fragments.add(createPage(resourceId, "", 0, ""));
    }

    /**
     * Appends without clearing. A null name gives an empty title but is passed as it is for
     * channelName, and channelPos counts from 0 within list.
     */
    public final void fillPages(List<NavItemInfo> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NavItemInfo info = list.get(i);
            navList.add(info);
            titles.add(info.getName() == null ? "" : info.getName());
            fragments.add(createPage(info.getId(), info.getName(), i, ""));
        }
    }

    public final BaseFragment createPage(String channelId, String channelName, int pos, String layerId) {
        StoreNativeFragment fragment = new StoreNativeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("channelName", channelName);
        bundle.putInt("channelPos", pos);
        // A null layerId is stored as an empty string, while null ids or names are stored as null.
        bundle.putString("layerId", layerId == null ? "" : layerId);
        bundle.putString("moduleType", moduleType);
        fragment.setArguments(bundle);
        fragment.setStatusChangedListener(statusChangedListener);
        return fragment;
    }

    /**
     * Replaces the pages with those of the new nav list.
     */
    public void updateData(List<NavItemInfo> list) {
        // clearData already notifies, so observers see an empty adapter before the refilled one.
        clearData();
        fillPages(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        navList.clear();
        fragments.clear();
        if (titles != null) {
            titles.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the tab whose name or id equals name, 0 when none does.
     */
    public int getPositionByName(String name) {
        // Names are checked before ids. A miss and a match on the first tab both give 0.
        for (int i = 0; i < navList.size(); i++) {
            NavItemInfo info = navList.get(i);
            if (TextUtils.equals(info.getName(), name) || TextUtils.equals(info.getId(), name)) {
                return i;
            }
        }
        return 0;
    }

    public List<String> getTitles() {
        return titles;
    }
}
