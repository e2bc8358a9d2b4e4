/*
 * Shows trending search words as a flowing list of tappable chips. bind replaces all chips with
 * one per hot word, marks those with hot status "2" with an icon, shortens long tags and logs an
 * exposure with action "1" for each. A tap calls the TrendingListener and logs action "2". Logs
 * are written only for hot words whose action type is "BOOK", and the source tag given to bind
 * decides whether they are tagged "SearchResult" or "Search". updateVisibility shows the view only
 * when the last bound list has entries.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.SearchTrendingBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.HotWord;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchTrendingView extends LinearLayout {

    /**
     * Last list passed to bind; null before the first bind, which updateVisibility treats as
     * empty.
     */
    public List<HotWord> hotWords;

    /**
     * Source tag "ssjg" makes the logs use "SearchResult"; any other value uses "Search".
     */
    public String sourceTag;
    public String searchKeyword;

    public SearchTrendingBinding binding;

    public SearchTrendingView(Context context) {
        super(context);
        initView();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_trending, this, true);
        setOrientation(VERTICAL);

    }

    public final void logExposure(String actionType, HotWord hotWord, int position) {
        // Words of other action types are shown and clickable but never logged.
        if ("BOOK".equals(hotWord.getActionType())) {
            String currentTag = TextUtils.equals(sourceTag, "ssjg") ? "SearchResult" : "Search";
            GnLog.getInstance().logExposure("ssym", actionType, sourceTag, currentTag, "0",
                    "ssrc", "SearchHotKey",
                    "0", hotWord.getAction(), hotWord.getTags(), String.valueOf(position),
                    hotWord.getActionType(), TimeUtils.getFormatDate(),
                    searchKeyword, hotWord.getAction(),
                    "");
        }
    }

    public void bind(List<HotWord> hotWords,String searchKeyword,String sourceTag, TrendingListener trendingListener) {
        this.hotWords = hotWords;
        this.sourceTag = sourceTag;
        this.searchKeyword = searchKeyword;

        // Cleared first so that rebinding replaces the chips rather than appending to them.
        binding.trendingFlow.clearAllViews();

        // hotWords must not be null; an empty list leaves the flow empty and logs nothing.
        for (int i=0; i < hotWords.size(); i++) {
            HotWord hotWord = hotWords.get(i);
            String tag = hotWords.get(i).getTags();
            String status = hotWords.get(i).getHotStatus();

            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_search_item_trending, null);

            TextView textView = layout.findViewById(R.id.textview_content);
            ImageView iconHot = layout.findViewById(R.id.icon_hot);

            if ("2".equals(status)) {
                iconHot.setVisibility(VISIBLE);
            } else {
                iconHot.setVisibility(GONE);
            }

            // Tags over 40 characters keep their first 40 and gain "...", so a 45-character tag
            // becomes 43 characters.
            if(tag.length() > 40) {
                tag = tag.substring(0, 40) + "...";
            }

            textView.setText(tag);


            binding.trendingFlow.addView(layout);
            // Copied into a variable that is never reassigned so the click listener can capture
            // this chip's index.
            int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    // With a null listener a tap logs nothing; otherwise the word is delivered
                    // before the click is logged.
                    if (trendingListener != null) {
                        trendingListener.onWordClick(hotWord);
                        logExposure("2", hotWord, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Exposure is logged while the chips are built, once per chip, with its index as
            // position.
            logExposure("1", hotWord, i);
        }
    }

    /**
     * bind does not change visibility, so this has to be called separately; it shows the view only
     * for a non-empty bound list.
     */
    public void updateVisibility(){
        if (hotWords != null && hotWords.size() > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

   /**
    * Receives the HotWord whose chip was tapped.
    */
   public interface TrendingListener {
        void onWordClick(HotWord hotWord);
    }
}
