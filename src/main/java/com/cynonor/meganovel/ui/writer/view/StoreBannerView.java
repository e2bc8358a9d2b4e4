/*
 * Full-width banner container that inflates its layout into itself and keeps the generated binding
 * public for callers. Each constructor chains to the three-argument one, which runs initView;
 * initView sets the layout params, inflates the layout, then calls onViewReady.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewStoreBannerLayoutBinding;

public class StoreBannerView extends LinearLayout {

    public ViewStoreBannerLayoutBinding binding;

    public StoreBannerView(Context context) {
        this(context, null);
    }

    public StoreBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    public final void initView(AttributeSet attrs) {
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated views become children of this LinearLayout instead
        // of a separate root.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_store_banner_layout, this, true);
        onViewReady();
    }

    public final void onViewReady() {
    }

    public void setTopBannerViewData(String url) {

    }
}
