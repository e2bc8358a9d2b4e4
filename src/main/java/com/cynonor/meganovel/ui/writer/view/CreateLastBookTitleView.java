/*
 * Shows a book's title and language on a rounded white card, filled from a WriterBookInfoData by
 * setData. Every constructor reaches initView, which sets vertical orientation and full-width,
 * wrap-content layout params before inflating the layout into this view.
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
import com.cynonor.meganovel.databinding.ViewCreateBookLastTitleLayoutBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;

public class CreateLastBookTitleView extends LinearLayout {
    public ViewCreateBookLastTitleLayoutBinding binding;

    public CreateLastBookTitleView(Context context) {
        this(context, null);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding= DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_title_layout,this,true);
        // Because this runs after the superclass constructor has applied the XML attributes, this
        // drawable replaces any background given there.
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * Null input is ignored; the title comes from getBookTitle and the language text from
     * getBookValueLanguage, and an empty value leaves its text unchanged.
     */
    public void setData(WriterBookInfoData bookInfoData) {
        if (bookInfoData == null) {
            return;
        }

        if (!TextUtils.isEmpty(bookInfoData.getBookTitle())) {
            binding.tvTitle.setText(bookInfoData.getBookTitle());
        }

        if (!TextUtils.isEmpty(bookInfoData.getBookValueLanguage())) {
            binding.tvLanguage.setText(bookInfoData.getBookValueLanguage());
        }

    }
}
