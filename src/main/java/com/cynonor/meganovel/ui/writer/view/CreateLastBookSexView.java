/*
 * Shows a summary card with a book's sex and age display strings, filled from a WriterBookInfoData
 * by setData. Construction inflates the layout into this vertical container with a rounded white
 * background, so the binding exists before setData is called.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewCreateBookLastSexLayoutBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;

public class CreateLastBookSexView extends LinearLayout {
    public ViewCreateBookLastSexLayoutBinding binding;

    public CreateLastBookSexView(Context context) {
        this(context, null);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the inflated views go inside this LinearLayout, and the binding
        // field keeps the references that setData writes to.
        binding= DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_sex_layout,this,true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * Ignores a null book; getSexShow goes to the main title and getAgeShow to the target-audience
     * text, each only when non-empty, otherwise the old text stays.
     */
    public void setData(WriterBookInfoData bookInfoData) {
        if (bookInfoData == null) {
            return;
        }

        if (!TextUtils.isEmpty(bookInfoData.getSexShow())) {
            binding.tvMainTitle.setText(bookInfoData.getSexShow());
        }

        if (!TextUtils.isEmpty(bookInfoData.getAgeShow())) {
            binding.tvTargetAudience.setText(bookInfoData.getAgeShow());
        }

    }
}
