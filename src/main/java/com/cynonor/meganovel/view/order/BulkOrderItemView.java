/*
 * Renders one bulk-purchase option row. The constructors inflate the row layout into the view
 * itself, and setItemData then fills in the episode label, the coin-cost description and the coin
 * count, and shows or hides the selection marker.
 */
package com.cynonor.meganovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewItemBulkOrderBinding;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class BulkOrderItemView extends FrameLayout {

    /**
     * Set by initBinding during construction. setItemData uses it, so the view must be created
     * through one of these constructors first.
     */
    public ViewItemBulkOrderBinding binding;

    public BulkOrderItemView(Context context) {
        this(context, null);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_bulk_order, this, true);
    }

    /**
     * When isAll is true, the chapter count is left out of the episode label but is still passed
     * to the description format. For example, chapters 10 and coins 500 give a description built
     * from (500, 10) in both cases.
     */
    public void setItemData(int chapters, int coins,boolean isSelected, boolean isAll) {
        if (isAll) {
            TextViewUtils.setText(binding.tvEpisodes, getContext().getString(R.string.str_all_episodes));
        } else {
            TextViewUtils.setText(binding.tvEpisodes, String.format(getContext().getString(R.string.str_episodes), chapters));
        }
        TextViewUtils.setText(binding.tvDesc, String.format(getContext().getString(R.string.str_bulk_order_item), coins, chapters));
        TextViewUtils.setText(binding.tvCoinsNumb, coins + "");
        binding.reSelect.setVisibility(isSelected ? VISIBLE : GONE);
        // For Russian, the description and tvCoins are hidden. Nothing here makes them visible
        // again for other languages.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            binding.tvDesc.setVisibility(GONE);
            binding.tvCoins.setVisibility(GONE);
        }
    }

}
