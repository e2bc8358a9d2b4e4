/*
 * Supplies the two pages of the fans screen as pre-built FollowFragment instances: position 0 gets
 * argument type 1 and position 1 gets type 2, and each fragment passes that type to its view model
 * when loading. getItem hands back these same stored instances instead of building new ones.
 * getCount reports the list size, so the pager has two pages.
 */
package com.cynonor.meganovel.ui.home.mine.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝+关注适配器
 */
public class FansPageAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public List<BaseFragment> fragments = new ArrayList<>();

    public FansPageAdapter(Context context, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
        initFragments();
    }

    /**
     * The order in which fragments are added fixes the page order the activity's tabs rely on.
     */
    public final void initFragments() {
        FollowFragment followerFragment = new FollowFragment();
        Bundle followBundle = new Bundle();
        followBundle.putInt("type", 1);
        followerFragment.setArguments(followBundle);
        fragments.add(followerFragment);

        FollowFragment followFragment = new FollowFragment();
        Bundle folBundle = new Bundle();
        folBundle.putInt("type", 2);
        followFragment.setArguments(folBundle);
        fragments.add(followFragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so the arguments set in initFragments are kept.
        return fragments.get(position);
    }

}
