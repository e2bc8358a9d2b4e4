/*
 * Wraps the horizontal list-style book row inflated from view_list_item_book. Callers fill the
 * public recommendType, moduleId, bookId, position and itemIndex fields and then attach click
 * listeners. Attaching the item click listener is also when a recommended row logs its exposure,
 * so those fields must be set first. setReadData switches the row to its viewed-history look.
 */
package com.cynonor.meganovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewListItemBookBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.TimeUtils;

public class BookListItemView extends LinearLayout {

    public ViewListItemBookBinding binding;
    /**
     * Only the value "RECOMMENDED" marks the row as a shelf recommendation; null or any other
     * value skips the exposure log.
     */
    public String recommendType;
    public String moduleId;
    public String bookId;
    public int position;
    public int itemIndex;
    public int source = 0;

    public BookListItemView(Context context) {
        this(context, null);
    }

    public BookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_list_item_book, this, true);

        setOrientation(HORIZONTAL);

    }

    public void setOnCheckedChangeListener(CheckedListener checkedListener) {
    }

    public void setOnDeleteItemListener(DeleteItemListener deleteListener) {
        // The handler checks the listener for null on each click, so passing null leaves the
        // delete button clickable but doing nothing.
        binding.reDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick(v);
                }
            }
        });
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        binding.reBook.setOnClickListener(onItemClickListener);
        // 推荐位
        if ("RECOMMENDED".equals(recommendType)) {
            GnLog.getInstance().logExposureFull("sj", "2", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend",
                    "0", bookId, moduleId, "" + position,
                    "READER", "", TimeUtils.getFormatDate(), "", bookId, "", "", "", "", "" + itemIndex, "");
        }
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setReadData(String time) {
        // Shows the time text and the viewed-author line while hiding the plain author line.
        binding.tvTime.setText(time);

        binding.tvTime.setVisibility(VISIBLE);
        binding.tvAuthor.setVisibility(GONE);
        binding.tvAuthorViewed.setVisibility(VISIBLE);
    }


    public interface CheckedListener {
    }

    public interface DeleteItemListener {
        void onClick(View v);
    }
}
