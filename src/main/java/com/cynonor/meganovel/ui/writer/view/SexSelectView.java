/*
 * Shows the available sex choices as a row of BookSexItemView entries and stores the chosen one in
 * the shared WriterBookInfoData. The rows do not keep the selection themselves: each render marks
 * the entry whose key equals the stored sex. A tap writes the new key and display text to the
 * singleton, then rebuilds every row from the stored list.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewSexSelectLayoutBinding;
import com.cynonor.meganovel.model.CreateItemValueModel;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.utils.LanguageUtils;

import java.util.List;

public class SexSelectView extends ConstraintLayout {
    public ViewSexSelectLayoutBinding binding;
    public SexSelectViewListener listener;
    /**
     * The list last given to setSexData; each tap re-renders from it.
     */
    public List<CreateItemValueModel> sexItems;

    public WriterBookInfoData bookInfo;

    public SexSelectView(Context context) {
        this(context, null);
    }

    public SexSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_sex_select_layout, this, true);
        bookInfo = WriterBookInfoData.getInstance();
    }


    public interface SexSelectViewListener {
        void onSexSelected();
    }

    public void setOnSexSelectViewListener(SexSelectViewListener listener) {
        this.listener = listener;
    }

    public void setSexData(List<CreateItemValueModel> sexItems) {
        // A null list is ignored, and the previous list and rows stay.
        if (sexItems == null) {
            return;
        }
        this.sexItems = sexItems;
        setShowSexData(sexItems);
    }

    public void setShowSexData(List<CreateItemValueModel> sexItems) {
        if (sexItems == null) {
            return;
        }
        // Rows are removed and created again on each call, so any state set on the old rows is
        // lost.
        binding.mSexFlowLayout.removeAllViews();
        for (int i = 0; i < sexItems.size(); i++) {
            CreateItemValueModel item = sexItems.get(i);
            if (item == null) {
                // A null entry ends the loop, so the entries after it are not shown.
                break;
            }
            String choice = item.getKey();
            BookSexItemView sexItemView = new BookSexItemView(getContext());
            if(!TextUtils.isEmpty(bookInfo.getSex()) && !TextUtils.isEmpty(choice) && bookInfo.getSex().equals(choice)) {
                sexItemView.setSelectItem(true);
                if(!TextUtils.isEmpty(choice)) {
                    // On each render the matching choice's display text is recomputed from its
                    // key, so it replaces the value a tap wrote just before.
                    bookInfo.setSexShow(LanguageUtils.getSexTitle(choice));
                }
            }

            sexItemView.bindItem(item,i);
            sexItemView.setOnBookSexViewListener(new BookSexItemView.BookSexViewListener() {
                @Override
                public void onSexSelected(CreateItemValueModel selectedItem, int index) {
                    String choice = selectedItem.getKey();
                    // An empty key leaves the stored sex and the listener untouched, but the
                    // display text can still change and the rows are still rebuilt.
                    if(!TextUtils.isEmpty(choice)) {
                        bookInfo.setSex(choice);
                        if(listener != null) {
                            listener.onSexSelected();
                        }
                    }

                    if(!TextUtils.isEmpty(selectedItem.getValue())) {
                        bookInfo.setSexShow(selectedItem.getValue());
                    }
                    setSexData(SexSelectView.this.sexItems);
                }
            });
            binding.mSexFlowLayout.addView(sexItemView);

        }
    }
}
