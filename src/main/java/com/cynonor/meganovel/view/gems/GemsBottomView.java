/*
 * Shows one gem history record as a row: the view inflates its layout through data binding into
 * itself, and bindRecord copies a record's title, its record time formatted by TimeUtils, and its
 * gem count display text into the bound text views. Both constructors inflate, so binding is set
 * before bindRecord can be called, and the same row can be rebound for another record.
 */
package com.cynonor.meganovel.view.gems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemGemsViewBinding;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.utils.TimeUtils;

public class GemsBottomView extends RelativeLayout {

    public ItemGemsViewBinding binding;

    public GemsBottomView(@NonNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public GemsBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public void bindRecord(GemsHistoryModel.RecordBean bean) {
        binding.gemsTitle.setText(bean.getTitle());

        binding.gemsSubtitle.setText(TimeUtils.getFormatTime(bean.getRecordTime()));

        binding.gemsStatus.setText(bean.getGemCountDisplay());
    }

    public final void inflateBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_view, this, true);
    }

}
