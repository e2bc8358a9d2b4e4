/*
 * Shows a book's synopsis on a rounded white card and, as a side effect of setData, updates the
 * book's mature flag from its age value. The constructors chain to initView, which inflates the
 * layout into this vertical container.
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
import com.cynonor.meganovel.databinding.ViewCreateBookLastSynopsisLayoutBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;

public class CreateLastBookSynopsisView extends LinearLayout {
    public ViewCreateBookLastSynopsisLayoutBinding binding;

    public CreateLastBookSynopsisView(Context context) {
        this(context, null);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding= DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_synopsis_layout,this,true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    public void setData(WriterBookInfoData bookInfoData) {
        if (bookInfoData == null) {
            return;
        }
        // The mature flag is written back into the passed object, so callers that read it after
        // setData see the change; an age of exactly "PLUS18" sets 1, any other non-empty age sets
        // 0, and an empty age leaves the flag as it was.
        if (!TextUtils.isEmpty(bookInfoData.getAge())){
            String dataStr =bookInfoData.getAge();
            if (!TextUtils.isEmpty(dataStr) && dataStr.equals("PLUS18"))
                bookInfoData.setMature(1);
                else
                    bookInfoData.setMature(0);
        }

        // An empty synopsis keeps the previous text.
        if (!TextUtils.isEmpty(bookInfoData.getSynopsis())) {
            binding.tvSynopsis.setText(bookInfoData.getSynopsis());
        }

    }
}
