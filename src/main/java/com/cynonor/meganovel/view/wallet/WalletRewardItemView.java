/*
 * Renders one wallet reward record as a list row. Each constructor inflates the item_wallet_reward
 * data-binding layout into this RelativeLayout. bindRecord takes a record, an arrow callback typed
 * in RecordsAdapter and the row position. It fills the amounts, the description and the expired or
 * balance label, and it toggles the detail area from the record's arrow flag. The receive and
 * expiry dates pass through setFormattedTime, which swaps the numeric month for a month string
 * from resources.
 */
package com.cynonor.meganovel.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.RecordsAdapter;
import com.cynonor.meganovel.databinding.ItemWalletRewardBinding;
import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WalletRewardItemView extends RelativeLayout {

    /**
     * Holds the inflated layout's views. inflateBinding assigns it in every constructor, before
     * bindRecord can read it.
     */
    public ItemWalletRewardBinding binding;

    public WalletRewardItemView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public WalletRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public WalletRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    public final void inflateBinding() {
        // The width matches the parent and the height wraps the content, set before inflating. The
        // true attachToRoot flag adds the inflated views as children of this view.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wallet_reward, this, true);
    }

    public void bindRecord(RecordInfo recordInfo, RecordsAdapter.imgArrowListener imgArrowListener, int position){

        // Only the first row shows the header with the user's total bonus from SpData. Every other
        // row sets it to GONE, so a header left visible by an earlier bind of this view is
        // cleared.
        if(position==0){
            binding.layoutBonusNum.setVisibility(VISIBLE);
            TextViewUtils.setText(binding.tvBonusNum, SpData.getUserBonus());
        }else{
            binding.layoutBonusNum.setVisibility(GONE);
        }

        // Concatenating with "" makes a String, so the CharSequence overload of setText is used
        // whatever type getBonus returns.
        binding.recordCoins.setText(recordInfo.getBonus()+"");

        // Each date is formatted only when getRealDate returns non-empty text. Otherwise the
        // TextView keeps the text it already had.
        String getTime = DeviceUtils.getRealDate(recordInfo.getTime());
        if(!TextUtils.isEmpty(getTime)){
            setFormattedTime(getTime,binding.tvReceiveTime);
        }

        String expriedTime = DeviceUtils.getRealDate(recordInfo.getExpriedTime());
        if(!TextUtils.isEmpty(expriedTime)){
            setFormattedTime(expriedTime,binding.tvExpiredTime);
        }

        binding.recordDes.setText(recordInfo.getDes());

        if( recordInfo.isExpired()){
            binding.recordExpierd.setVisibility(VISIBLE);
            TextViewUtils.setText(binding.recordExpierd,getResources().getString(R.string.str_expireds));
            binding.tvExpiredsName.setText(getResources().getString(R.string.str_expireds));
        }else{
            binding.recordExpierd.setVisibility(GONE);
            // For unexpired records the label is the balance string with every colon removed. If
            // that leaves nothing, the original string is used instead.
            String remainding = getResources().getString(R.string.str_balance);
            String content1 = remainding.replace(":","");
            if (TextUtils.isEmpty(content1)){
                binding.tvExpiredsName.setText(getResources().getString(R.string.str_balance));
            }else{
                binding.tvExpiredsName.setText(content1);
            }

        }

        binding.tvConsumedNum.setText(recordInfo.getConsume()+"");
        binding.tvExpiredsNum.setText(recordInfo.getRemain()+"");

        // One flag drives both the visibility of the last-bonus detail area and the arrow image,
        // so the two always agree for a bound row.
        if(recordInfo.isArrowShow()){
            binding.relLastBonus.setVisibility(VISIBLE);
            binding.imgArrow.setImageResource(R.drawable.ic_bouns_arrow_up);
        }else{
            binding.relLastBonus.setVisibility(GONE);
            binding.imgArrow.setImageResource(R.drawable.ic_bonus_arrow_def);
        }

        // Each bind sets a new listener, which replaces the previous one and captures this call's
        // position, so a click reports the row last bound. The callback runs before the analytics
        // click event is recorded.
        binding.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                imgArrowListener.onArrowClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 时间赋值，把月份数字替换成对应的月份文字
     */
    public void setFormattedTime(String getTime , TextView tvTime) {

        String month = "";
        String time1 = "";

        // The month is the text between the first and last hyphen. Both hyphens must sit past
        // index 0; the length checks always hold for a found index. A string with no hyphen, or
        // one starting with a hyphen, leaves month and time1 empty.
        int index = getTime.indexOf("-");
        int lastIndex = getTime.lastIndexOf("-");
        if (index > 0 && index < getTime.length()
                && lastIndex > 0 && lastIndex < getTime.length()) {
            // For input shaped like year-03-day, month is "03" and time1 is "-03-" with its
            // hyphens. time2 carries hyphens too, so the replacement keeps the separators.
            month = getTime.substring(getTime.indexOf("-") + 1, getTime.lastIndexOf("-"));
            time1 = getTime.substring(getTime.indexOf("-"), getTime.lastIndexOf("-") + 1);
        }

        String time2 = "";

        // Only the two-digit months 01 to 12 get a name from resources. Any other month text
        // leaves time2 empty.
        if (month.equals("01")) {
            time2 = "-" + getResources().getString(R.string.str_01_month) + "-";
        } else if (month.equals("02")) {
            time2 = "-" + getResources().getString(R.string.str_02_month) + "-";
        } else if (month.equals("03")) {
            time2 = "-" + getResources().getString(R.string.str_03_month) + "-";
        } else if (month.equals("04")) {
            time2 = "-" + getResources().getString(R.string.str_04_month) + "-";
        } else if (month.equals("05")) {
            time2 = "-" + getResources().getString(R.string.str_05_month) + "-";
        } else if (month.equals("06")) {
            time2 = "-" + getResources().getString(R.string.str_06_month) + "-";
        } else if (month.equals("07")) {
            time2 = "-" + getResources().getString(R.string.str_07_month) + "-";
        } else if (month.equals("08")) {
            time2 = "-" + getResources().getString(R.string.str_08_month) + "-";
        } else if (month.equals("09")) {
            time2 = "-" + getResources().getString(R.string.str_09_month) + "-";
        } else if (month.equals("10")) {
            time2 = "-" + getResources().getString(R.string.str_10_month) + "-";
        } else if (month.equals("11")) {
            time2 = "-" + getResources().getString(R.string.str_11_month) + "-";
        } else if (month.equals("12")) {
            time2 = "-" + getResources().getString(R.string.str_12_month) + "-";
        }


        // replace swaps every occurrence of time1. When no hyphen was found, time1 and time2 are
        // both empty and the text comes back unchanged, so the date is still shown as given.
        String timeReorganize = getTime.replace(time1, time2);
        if(!TextUtils.isEmpty(timeReorganize)){
            tvTime.setText(timeReorganize);
        }
    }
}
