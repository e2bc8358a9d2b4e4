/*
 * Shows a summary card of a book's novel type, genre and tags, filled from a WriterBookInfoData by
 * setData. The constructors chain to the three-argument one, which calls initView to inflate the
 * layout into this vertical, rounded white container before any data arrives.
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
import com.cynonor.meganovel.databinding.ViewCreateBookLastAgeLayoutBinding;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.model.WriterTagItemInfo;

import java.util.List;

public class CreateLastBookAgeView extends LinearLayout {
    public ViewCreateBookLastAgeLayoutBinding binding;

    public CreateLastBookAgeView(Context context) {
        this(context, null);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding= DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_age_layout,this,true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * A null book leaves the card untouched, and each field is written only when its value is
     * non-empty, so a blank field keeps whatever text the layout or an earlier call set.
     */
    public void setData(WriterBookInfoData bookInfoData) {
        if (bookInfoData == null) {
            return;
        }

        if (!TextUtils.isEmpty(bookInfoData.getNovelType())) {
            binding.tvNovelType.setText(bookInfoData.getNovelType());
        }

        if (!TextUtils.isEmpty(bookInfoData.getGenreType())) {
            binding.tvGenre.setText(bookInfoData.getGenreType());
        }

        List<WriterTagItemInfo> itemInfoList = bookInfoData.getTags();
        if (itemInfoList != null && itemInfoList.size() > 0) {
            // Tags are joined with single spaces and blank names are skipped, so the names
            // Romance, empty, CEO give "Romance CEO"; if every name is blank, the tag text is set
            // to an empty string.
            String tagsStr = "";
            for (WriterTagItemInfo info : itemInfoList) {
                String tag = info.getName();
                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.isEmpty(tagsStr)) {
                        tagsStr = tag;
                    } else {
                        tagsStr += (" " + tag);
                    }
                }
            }

            binding.tvTags.setText(tagsStr);
        }

    }
}
