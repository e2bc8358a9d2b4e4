// Stand-in for BottomBarLayout (com.chaychan): a row of BottomBarItem children. Tapping an item
// or calling setCurrentItem selects it (and the matching ViewPager page, when one is attached)
// and tells the listener; turning the pager selects the matching item. Positions count the
// visible items; getBottomItem counts all of them.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> allItems = new ArrayList<>();
    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnItemSelectedListener listener;
    private int current;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectItems();
    }

    private void collectItems() {
        allItems.clear();
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) continue;
            BottomBarItem item = (BottomBarItem) child;
            allItems.add(item);
            if (item.getVisibility() == GONE) continue;
            final int position = items.size();
            items.add(item);
            item.setOnClickListener(v -> setCurrentItem(position));
        }
        for (int i = 0; i < items.size(); i++) items.get(i).setSelected(i == current);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        collectItems();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) return;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
            if (viewPager.getCurrentItem() == position && current == position) return;
        }
        select(position);
    }

    private void select(int position) {
        if (position < 0 || position >= items.size()) return;
        int previous = current;
        current = position;
        for (int i = 0; i < items.size(); i++) items.get(i).setSelected(i == position);
        if (listener != null) listener.onItemSelected(items.get(position), previous, position);
    }

    public BottomBarItem getBottomItem(int index) { return allItems.get(index); }

    public void showNotify(int index) { getBottomItem(index).showNotify(); }

    public void hideNotify(int index) { getBottomItem(index).hideNotify(); }
}
