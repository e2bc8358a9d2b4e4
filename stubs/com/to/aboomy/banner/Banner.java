// Stand-in for the Banner library (com.to.aboomy): pages through a list with a ViewPager2. The
// pages come from a RecyclerView adapter, or are made by a HolderCreator from a list of items.
// With auto play on (and more than one page) it turns to the next page every turning time while
// attached, pausing while touched; stopTurning stops it.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private final List<Object> items = new ArrayList<>();
    private final ItemAdapter itemAdapter = new ItemAdapter();
    private HolderCreator holderCreator;
    private OnPageItemClickListener clickListener;
    private ViewPager2.OnPageChangeCallback outerCallback;
    private IndicatorView indicator;
    private boolean autoPlay;
    private long turningTime = 3000;
    private boolean touching;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!shouldTurn()) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount(), true);
            postDelayed(this, turningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrent(position);
            }
        });
    }

    private int pageCount() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public ViewPager2 getViewPager2() { return pager; }

    public Banner setHolderCreator(HolderCreator creator) {
        holderCreator = creator;
        itemAdapter.notifyDataSetChanged();
        return this;
    }

    public Banner setAutoTurningTime(long millis) {
        turningTime = millis;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartTurning();
        return this;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL. */
    public Banner setOrientation(int orientation) {
        pager.setOrientation(orientation);
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setIndicator(IndicatorView view) {
        if (indicator != null) removeView(indicator);
        indicator = view;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
        addView(view, lp);
        view.setPageCount(pageCount());
        view.setCurrent(pager.getCurrentItem());
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        if (outerCallback != null) pager.unregisterOnPageChangeCallback(outerCallback);
        outerCallback = callback;
        if (callback != null) pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        return setOuterPageChangeListener(listener == null ? null : new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                listener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Shows the neighbouring pages: sideWidth of each shows at the sides, pageMargin apart, over
     * backgroundColor.
     */
    public Banner setPageLook(int backgroundColor, int sideWidth, int pageMargin) {
        setBackgroundColor(backgroundColor);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setClipToPadding(false);
        list.setPadding(sideWidth + pageMargin, 0, sideWidth + pageMargin, 0);
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Shows pages from the app's own adapter. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        pagesChanged();
    }

    /** Shows one page per item, each made by the HolderCreator. */
    public void setPages(List<?> pages) {
        items.clear();
        if (pages != null) items.addAll(pages);
        if (pager.getAdapter() != itemAdapter) pager.setAdapter(itemAdapter);
        else itemAdapter.notifyDataSetChanged();
        pagesChanged();
    }

    private void pagesChanged() {
        pager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.setPageCount(pageCount());
            indicator.setCurrent(0);
        }
        restartTurning();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        pager.setCurrentItem(position, smoothScroll);
        restartTurning();
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    private boolean shouldTurn() {
        return autoPlay && !touching && pageCount() > 1 && isAttachedToWindow();
    }

    private void restartTurning() {
        removeCallbacks(turn);
        if (shouldTurn()) postDelayed(turn, turningTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            restartTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() { return holderCreator == null ? 0 : items.size(); }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            page.removeAllViews();
            View view = holderCreator.createView(page.getContext(), position, items.get(position));
            page.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (clickListener != null && at != RecyclerView.NO_POSITION) clickListener.onPageItemClick(v, at);
            });
        }
    }
}
