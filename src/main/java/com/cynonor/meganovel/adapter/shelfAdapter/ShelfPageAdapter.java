package com.cynonor.meganovel.adapter.shelfAdapter;

import androidx.fragment.app.FragmentManager;

import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.base.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * The shelf's two pages (reading, viewed); the tab layout draws the titles.
 */
public class ShelfPageAdapter extends BaseFragmentPagerAdapter {

    public ShelfPageAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, fragments, behavior, null);
    }
}
