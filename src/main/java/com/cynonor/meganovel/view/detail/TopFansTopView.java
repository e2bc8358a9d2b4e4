/*
 * Fills a three-place podium (first, second, third) from the gem ranking of a TopFansModel, giving
 * each slot a nickname, vote count and circle-cropped avatar. initView must run before binding, as
 * every constructor ensures, since bindTopFans writes into the inflated views.
 */
package com.cynonor.meganovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutTopFansViewBinding;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.StringUtil;

import java.util.List;

public class TopFansTopView extends LinearLayout {
    public LayoutTopFansViewBinding binding;

    public TopFansTopView(Context context) {
        super(context);
        initView(context);
        setupListeners();

    }

    public TopFansTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setupListeners();

    }

    public void bindTopFans(TopFansModel topFansInfo) {
        // topFansInfo, its gem rank and the records list must all be non-null. The list is read in
        // rank order, with index 0 as first place.
        List<TopFansModel.RecordsBean>records = topFansInfo.getGemRank().getRecords();
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        // Each slot is filled only if that many records exist. With two records, the third slot
        // keeps whatever it showed before.
        if (records.size()>0){
            // An empty nickname is replaced by the visitor string and written back into the record
            // itself, so the caller's model changes too.
            if(StringUtil.isEmpty(records.get(0).getNickname())){
                records.get(0).setNickname(getResources().getString(R.string.str_visitor));
            }
            binding.nickNameFirst.setText(records.get(0).getNickname());
            binding.ticketNumFirst.setText(""+records.get(0).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(0).getAvatar(), binding.avatarFirst, options);
        }
        if (records.size()>1){
            if(StringUtil.isEmpty(records.get(1).getNickname())){
                records.get(1).setNickname(getResources().getString(R.string.str_visitor));
            }
            binding.nickNameSecond.setText(records.get(1).getNickname());
            binding.ticketNumSecond.setText(""+records.get(1).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(1).getAvatar(), binding.avatarSecond, options);
        }
        if (records.size()>2){
            if(StringUtil.isEmpty(records.get(2).getNickname())){
                records.get(2).setNickname(getResources().getString(R.string.str_visitor));
            }
            binding.nickNameThree.setText(records.get(2).getNickname());
            binding.ticketNumThree.setText(""+records.get(2).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(2).getAvatar(), binding.avatarThree, options);
        }
    }

    //初始化view
    public final void initView(Context context) {
        // Vertical orientation is set before inflating, so the inflated content is stacked
        // vertically in this LinearLayout.
        setOrientation(VERTICAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_top_fans_view,this,true);
    }
    public final void setupListeners() {

    }
}
