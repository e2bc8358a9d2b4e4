/*
 * Drives a bookstore page built from a list of sections, where each section's view type picks both
 * the component created for it and the StoreViewHolder bind method used. Every bind receives the
 * page tag, name and source, the adapter position and moduleSource, so those fields need to be set
 * before binding. Holders for small-cover, rank and one-description sections are remembered by
 * position, which lets refreshCountDowns reach their countdown views later. setSections can append
 * to the current sections or replace them, and replacing also drops the remembered holders.
 */
package com.cynonor.meganovel.adapter.storeAdapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseRecyclerAnimAdapter;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.ui.home.store.StoreViewHolder;
import com.cynonor.meganovel.view.CountDownTimeView2;
import com.cynonor.meganovel.view.bookstore.BookRecommendComponent;
import com.cynonor.meganovel.view.bookstore.component.BookBigCoverFreeComponent;
import com.cynonor.meganovel.view.bookstore.component.BookGenresComponent;
import com.cynonor.meganovel.view.bookstore.component.BookOneDesComponent;
import com.cynonor.meganovel.view.bookstore.component.BookRankComponent;
import com.cynonor.meganovel.view.bookstore.component.BookResourceComponent;
import com.cynonor.meganovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.meganovel.view.bookstore.component.NavigationPositionComponent;
import com.cynonor.meganovel.view.bookstore.component.SingleBannerComponent;
import com.cynonor.meganovel.view.bookstore.component.SlideBannerFristComponent;
import com.cynonor.meganovel.view.bookstore.component.StoreBannerSecondComponent;
import com.cynonor.meganovel.view.bookstore.component.TagModuleComponent;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends BaseRecyclerAnimAdapter {

    public Context context;
    public List<SectionInfo> sections;
    public String pageTag;
    public String pageName;
    public String pageSource;
    /**
     * Only the slide banner section (type 6) receives this flag.
     */
    public boolean withPadding = false;

    /**
     * Maps each adapter position to the holder last bound there for section types 2, 19, 12 and
     * 16. Only setSections with isClear true empties it.
     */
    public SparseArray<RecyclerView.ViewHolder> holders;

    /**
     * Both banner components receive this listener when their holders are created. It must
     * therefore be set before those sections first appear, because setting it later does not reach
     * banners that already exist.
     */
    public BannerChangedListener bannerListener;
    public String moduleSource;
    public StoreAdapter(Context context,String pageTag, String pageName, String pageSource) {
        this.context = context;
        this.pageTag = pageTag;
        this.pageName = pageName;
        this.pageSource = pageSource;
        this.sections = new ArrayList<>();
        this.holders = new SparseArray<>();
    }

    /**
     * With isClear false, the new sections are appended after the current ones; in either case the
     * whole list is redrawn. The argument must be non-null, since addAll throws on null.
     */
    public void setSections(List<SectionInfo> sections,boolean isClear) {
        if(isClear){
            this.sections.clear();
            holders.clear();
        }
        this.sections.addAll(sections);
        notifyDataSetChanged();
    }

    /**
     * Stops the timer of each remembered holder's countdown view, but only where that view exists
     * in the holder and is currently visible. Every remembered holder is cast to StoreViewHolder.
     */
    public void refreshCountDowns() {
        if (holders.size() > 0) {
            for (int i = 0; i < holders.size(); i++) {
                RecyclerView.ViewHolder vh = holders.valueAt(i);
                if (vh != null) {
                    // The lookup runs inside the holder's own itemView, so a component without a
                    // countDownTime view yields null and is skipped.
                    CountDownTimeView2 timeView = ((StoreViewHolder) vh).itemView.findViewById(R.id.countDownTime);
                    if (timeView != null && timeView.getVisibility() == View.VISIBLE) {
                        timeView.cancelTimer();
                    }
                }
            }
        }
    }

    public void setBannerListener(BannerChangedListener listener) {
        this.bannerListener = listener;
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The section carries its own type number, and that one number drives both
        // onCreateViewHolder and onBindViewHolder.
        return sections.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pView;// 与上一项类型不同为0，相同为1
        // At position 0, Math.max clamps the previous index to 0, so the item compares with itself
        // and pView is 1. For example, types [17, 17, 2] give pView values 1, 1, 0.
        if(getItemViewType(Math.max(position - 1, 0)) != getItemViewType(position) ) {
            pView = 0;
        } else {
            pView = 1;
        }
        // Types 5, 3, 20, 6, 13, 15, 17, 18 and 21 are bound without being remembered. Types 2,
        // 19, 12 and 16 are stored in holders after binding.
        if (getItemViewType(position) == 5) {
            ((StoreViewHolder) holder).bindBannerSecond(sections.get(position), pageTag,pageName,pageSource, position,moduleSource);
        } else if (getItemViewType(position) == 2) {
            ((StoreViewHolder) holder).bindSmallCover(sections.get(position), pageTag,pageName,pageSource, position, false,moduleSource);
            // The holder is stored under the current position, replacing any holder recorded there
            // earlier.
            holders.put(position, holder);
        }
        else if (getItemViewType(position) == 19) {
            ((StoreViewHolder) holder).bindSmallCover(sections.get(position), pageTag,pageName,pageSource, position, false,moduleSource);
            holders.put(position, holder);
        } else if (getItemViewType(position) == 3) {
            ((StoreViewHolder) holder).bindSingleBanner(sections.get(position), pageTag,pageName,pageSource, position,moduleSource);
        } else if (getItemViewType(position) == 20) {
            ((StoreViewHolder) holder).bindBigCoverFree(sections.get(position), pageTag,pageName,pageSource, position,moduleSource);
        } else if (getItemViewType(position) == 6) {
            ((StoreViewHolder) holder).bindSlideBanner(sections.get(position), pageTag,pageName,pageSource, position, withPadding,moduleSource);
        } else if (getItemViewType(position) == 12) {
            ((StoreViewHolder) holder).bindBookRank(sections.get(position), pageTag,pageName,pageSource, position, false,moduleSource);
            holders.put(position, holder);
        } else if (getItemViewType(position) == 13) {
            ((StoreViewHolder) holder).bindTagModule(sections.get(position), pageTag,pageName,pageSource, position,moduleSource);
        } else if (getItemViewType(position) == 15) {
            ((StoreViewHolder) holder).bindGenres(sections.get(position), pageTag, pageName,pageSource, position, false,moduleSource);
        } else if (getItemViewType(position) == 16) {
            ((StoreViewHolder) holder).bindOneDes(sections.get(position), pageTag,pageName,pageSource, position, false,moduleSource);
            holders.put(position, holder);
        } else if (getItemViewType(position) == 17) {
            ((StoreViewHolder) holder).bindRecommend(sections.get(position), pageTag,pageName,pageSource, position, false, pView,moduleSource);
        } else if (getItemViewType(position) == 18) {
            ((StoreViewHolder) holder).bindResource(sections.get(position), pageTag,pageName,pageSource, position, false,moduleSource);
        } else if(getItemViewType(position) == 21) {
            // The navigation section shows search unless it is the first item on the page.
            boolean isShowSearch = false;
            if (position != 0) {
                isShowSearch = true;
            }
            ((StoreViewHolder) holder).bindNavigationPosition(sections.get(position), pageTag,pageName,pageSource, position,isShowSearch,moduleSource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder = null;

        if (type == 6) {
            viewHolder = new StoreViewHolder(new SlideBannerFristComponent(context, bannerListener));
        } else if (type == 5) {
            viewHolder = new StoreViewHolder(new StoreBannerSecondComponent(context, bannerListener));
        } else if (type == 3) {
            viewHolder = new StoreViewHolder(new SingleBannerComponent(context));
        } else if (type == 20) {
            viewHolder = new StoreViewHolder(new BookBigCoverFreeComponent(context));
        } else if(type == 16) {
            viewHolder = new StoreViewHolder(new BookOneDesComponent(context));
        } else if(type == 19) {
            viewHolder = new StoreViewHolder(new BookSmallCoverComponent(context, type));
        } else if(type == 2) {
            viewHolder = new StoreViewHolder(new BookSmallCoverComponent(context, type));
        } else if (type == 13) {
            viewHolder = new StoreViewHolder(new TagModuleComponent(context));
        } else if (type == 15) {
            viewHolder = new StoreViewHolder(new BookGenresComponent(context));
        } else if (type == 17) {
            viewHolder = new StoreViewHolder(new BookRecommendComponent(context));
        } else if (type == 18) {
            viewHolder = new StoreViewHolder(new BookResourceComponent(context));
        } else if (type == 12) {
            viewHolder = new StoreViewHolder(new BookRankComponent(context));
        } else if(type == 21) {
            viewHolder = new StoreViewHolder(new NavigationPositionComponent(context));
        }
        return viewHolder;
    }

}
