/*
 * Shows a book's gift-vote total and a row of overlapping supporter avatars, and handles two taps.
 * A tap on the contributors area opens the top-fans page for bookId; the vote button calls a
 * listener only when the network is available. Both constructors inflate the layout before
 * attaching the contributors click handler, because that handler is set on a view from the
 * binding.
 */
package com.cynonor.meganovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutFansGiftSupportViewBinding;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FansGiftSupportView extends RelativeLayout {

    public LayoutFansGiftSupportViewBinding binding;
    public List<ImageView> avatarViews;
    /**
     * Passed to the top-fans page on click. It must be assigned before the contributors area is
     * tapped, or null is sent.
     */
    public String bookId;

    public FansGiftSupportView(Context context) {
        super(context);
        initBinding(context);
        bindClickListeners();
    }

    public FansGiftSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
        bindClickListeners();
    }



    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fans_gift_support_view, this, true);
    }

    public final void bindClickListeners() {
        binding.detailGiftContributionParent.setOnClickListener(this::onContributionClick);
    }

    @SensorsDataInstrumented
    public final void onContributionClick(View v) {
        // The context is cast to Activity, so this view must be inflated with an Activity context
        // or the click throws ClassCastException.
        JumpPageUtils.lunchTopFans((Activity) getContext(), bookId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindSupporters(String voteCount, List<String> records) {
        TextViewUtils.setTextWithSTIX(binding.supportsTitle, getResources().getString(R.string.str_detail_supports));
        // An empty or null vote count is shown as "0" in the formatted readers-gift text.
        String voteCountStr = StringUtil.isEmpty(voteCount) ? "0" : voteCount;
        binding.detailGiftNum.setText(String.format(getResources().getString(R.string.str_detail_readers_gift), voteCountStr));
        if (!ListUtils.isEmpty(records)) {
            // All avatar containers are hidden first, so only as many stay visible as there are
            // records. avatarViews must hold at least records.size() views, or get(i) throws.
            for (ImageView view : avatarViews) {
                ((View)view.getParent()).setVisibility(View.GONE);
            }
            binding.detailGiftContributionParent.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
            for (int i = 0; i < records.size() ; i++) {
                // Every avatar except the last gets a -12dp right margin so it overlaps its
                // neighbour; the last gets 0. With three records, avatars 0 and 1 each overlap by
                // 12dp and avatar 2 ends flush.
                if (i == records.size() - 1){
                    ((MarginLayoutParams)((View)avatarViews.get(i).getParent()).getLayoutParams()).rightMargin=0;
                }else{
                    ((MarginLayoutParams)((View)avatarViews.get(i).getParent()).getLayoutParams()).rightMargin=-DimensionPixelUtil.dip2px(getContext(),12);
                }

                ImageLoaderUtils.with(this).displayImage(records.get(i), avatarViews.get(i), options);
                ((View)avatarViews.get(i).getParent()).setVisibility(View.VISIBLE);
            }
        }else {
            // With no supporters, the whole contributors area is hidden.
            binding.detailGiftContributionParent.setVisibility(View.GONE);
        }

    }

    public View getVoteView() {
        return binding.detailGetGift;
    }

    public void setGemVoteListener(DetailPanelView.CommonListener listener) {
        binding.detailGetGift.setOnClickListener(v -> {
            // Offline taps show a network-error toast and return without calling listener. The tap
            // is tracked in both paths.
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                ToastAlone.showShort(R.string.str_net_error);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onClick();
            }            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
