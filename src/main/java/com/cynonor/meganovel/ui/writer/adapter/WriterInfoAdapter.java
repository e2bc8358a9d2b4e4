/*
 * Lists strings as BookAgeView rows with one selected row. updateInfo replaces the rows from the
 * model. When a key was set beforehand, it also derives selectedPosition from that key's index in
 * the shared content-rating list. A selection made in a row updates selectedPosition, redraws
 * every row and forwards the row's value to the listener. setSelectedKey must be called before
 * updateInfo for the key to take effect.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.BookWriterInfoModel;
import com.cynonor.meganovel.model.CreateItemValueModel;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.ui.writer.view.BookAgeView;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WriterInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int selectedPosition;
    private WriterInfoItemListener itemListener;
    private String selectedKey;
    private List<String> items = null;
    private BaseActivity activity;
    private int maxCount = 35;

    public WriterInfoAdapter(BaseActivity act, int mCount) {
        this.activity = act;
        // -1 matches no row, so nothing shows as selected until a key matches or a row is chosen.
        this.selectedPosition = -1;
        items = new ArrayList<>();
        this.maxCount = mCount;
    }

    public void setSelectedKey(String key) {
        this.selectedKey = key;
    }

    public void updateInfo(BookWriterInfoModel infoModel) {
        // A null model keeps the current rows. A model whose info list is empty clears them.
        if (infoModel == null) {
            return;
        }
        items.clear();
        if (!ListUtils.isEmpty(infoModel.getInfo())) {
            items.addAll(infoModel.getInfo());
        }
        //校验选中的 标签值
        if (!TextUtils.isEmpty(selectedKey)) {
            // The key is matched against the content-rating list rather than items, so the
            // selected row is the one at the same index: a key found at rating entry 2 selects row
            // 2. The loop has no break, so the last matching entry wins, and a key with no match
            // leaves selectedPosition as it was.
            List<CreateItemValueModel> mData = WriterBookInfoData.getInstance().getContentRatingListData();
            for (int i = 0; i < mData.size(); i++) {
                String curKey = mData.get(i).getKey();
                if (!TextUtils.isEmpty(curKey)) {
                    if (selectedKey.equals(curKey)) {
                        this.selectedPosition = i;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new BookAgeView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemListener(WriterInfoItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private BookAgeView itemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);

            if (itemView instanceof BookAgeView) {
                this.itemView = (BookAgeView) itemView;
            }
        }

        public void bind(String age, int position) {
            if (age == null) {
                return;
            }
            itemView.setAgeItem(age, position);

            if (selectedPosition == position) {
                itemView.setSelectItem(true);
            } else {
                itemView.setSelectItem(false);
            }

            itemView.setOnBookAgeViewListener(new BookAgeView.BookAgeViewListener() {
                @Override
                public void onAgeSelected(String age, int position) {
                    // Stores the position the view reports and rebinds all rows so only that row
                    // shows as selected. It then passes the view's string and position to the
                    // listener, if one is set.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (itemListener != null) {
                        itemListener.onItemSelected(age, position);
                    }
                }
            });
        }
    }

    public interface WriterInfoItemListener {
        void onItemSelected(String mKey, int position);
    }
}
