package com.cynonor.meganovel.utils;

import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.ui.home.HomeGenresFragment;
import com.cynonor.meganovel.ui.home.HomeMineFragment;
import com.cynonor.meganovel.ui.home.HomeShelfContainerFragment;
import com.cynonor.meganovel.ui.home.HomeStoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages in bottom bar order: shelf, store, genres (when the server offers
 * them) and mine.
 */
public class BottomTabUtils {

    private static volatile BottomTabUtils instance;

    public static BottomTabUtils getInstance() {
        if (instance == null) {
            synchronized (BottomTabUtils.class) {
                if (instance == null) instance = new BottomTabUtils();
            }
        }
        return instance;
    }

    /** New fragments on every call. */
    public List<BaseFragment> getTabList() {
        List<BaseFragment> tabs = new ArrayList<>();
        tabs.add(new HomeShelfContainerFragment());
        tabs.add(new HomeStoreFragment());
        if (CheckUtils.isSupportGenres()) {
            tabs.add(new HomeGenresFragment());
        }
        tabs.add(new HomeMineFragment());
        return tabs;
    }
}
