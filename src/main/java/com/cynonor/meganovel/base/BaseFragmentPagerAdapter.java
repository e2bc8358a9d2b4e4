/*
 * Supplies a ViewPager with pages from a caller-owned list of BaseFragment and optional titles.
 * getItemPosition reports each fragment's current index or POSITION_NONE. When the list changes
 * and the pager is notified, pages no longer in it are destroyed. destroyItem then removes any
 * fragment whose position is past the new end of the list.
 */
package com.cynonor.meganovel.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cynonor.meganovel.utils.ListUtils;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;
    public FragmentManager fragmentManager;
    public List<String> titles;

    public BaseFragmentPagerAdapter(FragmentManager fm,List<BaseFragment> fragments,int behavior,List<String> titles) {
        super(fm,behavior);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // 位置超出当前集合范围时移除该 Fragment
        if (position >= getCount()) {
            // 移除当前Fragment
            fragmentManager.beginTransaction().remove(((Fragment) object)).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment){
            // Lookup uses the list's indexOf, so a fragment not in the list maps to POSITION_NONE
            // and is destroyed.
            int position = fragments.indexOf(object);
            if (position != -1){
                return position;
            } else {
                return POSITION_NONE;
            }
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list must be at least as long as the fragment list, or get throws
        // IndexOutOfBoundsException.
        if (!ListUtils.isEmpty(titles)){
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
