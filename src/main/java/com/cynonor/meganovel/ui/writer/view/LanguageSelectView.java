/*
 * Inflates a language row and turns its clicks into two listener callbacks. A click on the
 * language icon calls onLanguageClick, and a click anywhere else on the view calls
 * onContainerClick. setData fills in the language label and setTipsShow shows or hides the icon.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewLanguageSelectLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LanguageSelectView extends RelativeLayout {
    public ViewLanguageSelectLayoutBinding binding;
    public LanguageSelectViewListener listener;

    public LanguageSelectView(Context context) {
        this(context, null);
    }

    public LanguageSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // Default params of full width and wrapped height; a parent that adds this view with its
        // own params, as XML inflation does, replaces them.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // attachToRoot true makes the inflated layout a child of this RelativeLayout; the binding
        // is then used by every other method.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_language_select_layout, this, true);
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // The icon's own listener consumes its clicks, so a tap on the icon calls only
        // onLanguageClick and not onContainerClick.
        binding.imgBookLanguage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener may be unset; clicks are still reported to analytics.
                if (listener != null) {
                    listener.onLanguageClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick( view );
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onContainerClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick( view );
            }
        });
    }

    public void setData(String language) {
        // Null or empty text keeps whatever label was shown before.
        if (!TextUtils.isEmpty(language)) {
            binding.tvLanguage.setText(language);
        }
    }

    public void setOnLanguageSelectViewListener(LanguageSelectViewListener listener) {
        this.listener = listener;
    }

    public void setTipsShow(boolean flag) {
        if (flag) {
            binding.imgBookLanguage.setVisibility(VISIBLE);
        } else {
            // GONE also removes the icon's space from the layout, unlike INVISIBLE.
            binding.imgBookLanguage.setVisibility(GONE);
        }
    }


    public interface LanguageSelectViewListener {
        void onLanguageClick();

        void onContainerClick();
    }
}
