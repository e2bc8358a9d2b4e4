/*
 * Binds one row of the top-fans ranking below the podium: avatar, nickname, rank and vote count.
 * The first two rows are styled differently from the rest. Both constructors inflate the layout
 * before any bind, so binding is ready when bindRecord is called.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemTopFansViewBinding;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;

/**
 * @ClassName TopFansView
 */

public class TopFansView extends RelativeLayout {
    public ItemTopFansViewBinding binding;


    public TopFansView(Context context) {
        super(context);
        initBinding(context);
        setupListeners();

    }

    public TopFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
        setupListeners();
    }

    /**
     * position is the row's index in this list, which starts after the three podium places.
     */
    public void bindRecord(TopFansModel.RecordsBean record, int position) {
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(this).displayImage(record.getAvatar(), binding.ivAvatar, options);
        // An empty nickname is replaced by the visitor string in the record itself, not only on
        // screen.
        if(StringUtil.isEmpty(record.getNickname())){
            record.setNickname(getResources().getString(R.string.str_visitor));
        }
        binding.nickName.setText(record.getNickname());
        // The displayed rank is position + 4: position 0 shows 4, and position 5 shows 9.
        binding.currentRanking.setText(String.valueOf(position+4));
        binding.voteCount.setText(String.valueOf(record.getVoteCount()));

        // The avatar container's params are edited in place and must be MarginLayoutParams, or the
        // cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.avatarLayout.getLayoutParams();

        // Positions 0 and 1 (ranks 4 and 5) get zero margins, the ic_fans_avatar background and
        // the color_100_FF55B9 text color. Every other row gets 10dp margins, ic_fans_avatar02 and
        // the color_60_3a4a5a and color_ff3a4a5a colors. Both branches set every one of these
        // properties, so a reused row never keeps the other style.
        if(position == 0 || position == 1){
            params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 0);
            params.rightMargin = 0;
            binding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar));
            binding.currentRanking.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            binding.voteCount.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            binding.nickName.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        }else{
            params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            binding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar02));
            binding.currentRanking.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            binding.voteCount.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            binding.nickName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
        }
    }

    //初始化view
    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_top_fans_view, this, true);
    }
    public final void setupListeners() {

    }


}
