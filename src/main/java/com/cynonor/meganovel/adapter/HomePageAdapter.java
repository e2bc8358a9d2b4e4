package com.cynonor.meganovel.adapter;

import androidx.fragment.app.FragmentManager;

import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.base.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a bottom-bar host (main tabs, writer centre), one fragment per tab, without titles.
 */
public class HomePageAdapter extends BaseFragmentPagerAdapter {

    public HomePageAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments) {
        super(fm, fragments, behavior, null);
    }
}
