/*
 * Shows a single title line above search results: the constructors inflate the head layout into
 * this frame, and setTitle writes text into its title view, which exists from construction on.
 */
package com.cynonor.meganovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemSearchResultHeadBinding;
import com.cynonor.meganovel.utils.TextViewUtils;

public class SearchResultHeadView extends FrameLayout {

    public ItemSearchResultHeadBinding binding;


    public SearchResultHeadView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void  initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_result_head, this, true);
    }

    /**
     * Can be called any time after construction; the text goes through TextViewUtils rather than
     * straight to the view.
     */
    public void setTitle(String text) {
        TextViewUtils.setText(binding.title, text);
    }
}
