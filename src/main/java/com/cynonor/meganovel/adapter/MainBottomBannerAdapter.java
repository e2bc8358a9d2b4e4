/*
 * Builds each banner page in code: a horizontal row with 12dp side padding, holding a two-line
 * message that takes the spare width and a 24dp close icon. onBindViewHolder picks the message
 * from the banner's type: 0 gives the login text and any other value gives the notification text.
 * It also sets click handlers on the row and on the close icon that report that type.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.BottomBannerBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the bar above the main tabs: type 0 invites to log in, type 1 to turn on
 * notifications. A tap on the page or on its close mark reports the page's type.
 */
public class MainBottomBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<BottomBannerBean> dataList = new ArrayList<>();
    public OnBannerClickListener listener;

    /**
     * The banners are added to a new list, so later additions to or removals from the caller's
     * list do not reach the adapter; a null list gives no pages.
     */
    public MainBottomBannerAdapter(Context context, List<BottomBannerBean> banners, OnBannerClickListener listener) {
        this.context = context;
        this.listener = listener;
        if (banners != null) {
            dataList.addAll(banners);
        }
    }

    /**
     * Returns the live list; changes made through it are not shown until the caller notifies the
     * adapter.
     */
    public List<BottomBannerBean> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = DimensionPixelUtil.dip2px(context, 12);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, 0, padding, 0);
        layout.setBackgroundColor(context.getResources().getColor(R.color.color_main));

        TextView text = new TextView(context);
        text.setTextColor(context.getResources().getColor(R.color.white));
        text.setMaxLines(2);
        // A width of 0 with weight 1 gives the text all the space the close icon does not take.
        layout.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.ic_close);
        int size = DimensionPixelUtil.dip2px(context, 24);
        layout.addView(close, new LinearLayout.LayoutParams(size, size));
        // The holder keeps the text and close views, so binding needs no view lookups.
        return new BannerHolder(layout, text, close);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        // type is read once and captured, so a click reports the type the row had when it was
        // bound.
        int type = dataList.get(position).getType();
        bannerHolder.text.setText(type == 0 ? R.string.str_join_login : R.string.str_notify_tips);
        bannerHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClick(type);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on the close icon is handled by the icon's own handler, not by the row's.
        bannerHolder.close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClose(type);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView close;

        public BannerHolder(View itemView, TextView text, ImageView close) {
            super(itemView);
            this.text = text;
            this.close = close;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int bannerType);

        void onBannerClose(int bannerType);
    }
}
