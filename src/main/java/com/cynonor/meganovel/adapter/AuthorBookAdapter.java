/*
 * Shows an author page as a RecyclerView list whose first row is an author header and whose other
 * rows are book entries. Callers fill it through updateBooks. getItemViewType maps position 0 to
 * type 40 and every later position to 41. onCreateViewHolder builds an AuthorInfoTopView or a
 * padded SecondaryBookItemView for those types, and onBindViewHolder hands the AuthorInfoModel at
 * that position to the holder. The model at index 0 is read only for its author info; the others
 * are read only for their RecordsBean.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.model.AuthorInfoModel;
import com.cynonor.meganovel.model.PromotionInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.view.bookstore.secondary.SecondaryBookItemView;
import com.cynonor.meganovel.view.detail.AuthorInfoTopView;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookAdapter extends RecyclerView.Adapter<AuthorBookAdapter.AuthorBookViewHolder> {
    /**
     * Backing list shared by all rows; index 0 is rendered as the header, so after a clearing
     * update the caller's first element becomes the header.
     */
    public List<AuthorInfoModel> authorBooks;
    public String sourceTag;
    public AuthorBookAdapter(Context context,String sourceTag) {
        this.sourceTag = sourceTag;
        authorBooks = new ArrayList<>();
    }

    /**
     * With isFromClear true the list is replaced; with false the new models are appended. For
     * example, 1 header plus 10 books followed by a false call with 10 more gives 21 rows, still
     * with only index 0 as header.
     */
    public void updateBooks(List<AuthorInfoModel> authorBooks, boolean isFromClear) {
        if (isFromClear) {
            this.authorBooks.clear();
        }

        this.authorBooks.addAll(authorBooks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AuthorBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 40:
                return new AuthorBookViewHolder(new AuthorInfoTopView(parent.getContext()));
            case 41:
                SecondaryBookItemView secItemView = new SecondaryBookItemView(parent.getContext());
                // Book rows get 20dp of left and right padding, converted to pixels for this
                // parent's display; top and bottom padding stay 0.
                secItemView.setPadding(DimensionPixelUtil.dip2px(parent.getContext(), 20), 0, DimensionPixelUtil.dip2px(parent.getContext(), 20), 0);
                secItemView.setColorStyle(3);
                return new AuthorBookViewHolder(secItemView);
            default:
                SecondaryBookItemView secondaryBookItemView = new SecondaryBookItemView(parent.getContext());
                secondaryBookItemView.setColorStyle(3);
                return new AuthorBookViewHolder(secondaryBookItemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorBookViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 40:
                holder.bindTopView(authorBooks.get(position));
                // the top item also binds its book data
            case 41:
                holder.bindBookView(authorBooks.get(position), position);
                break;
        }
    }




    @Override
    public int getItemCount() {
        return authorBooks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 判断item是顶部view还是书籍 item
        if (position == 0) {
            return 40;
        }
        return 41;
    }

    public class AuthorBookViewHolder extends RecyclerView.ViewHolder {
        //作者信息详情

        public AuthorInfoTopView topView;
        // 书籍 item
        public SecondaryBookItemView bookView;

        public AuthorBookViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder keeps only the field matching the view it wraps and leaves the other
            // null, which bindBookView relies on.
            if (itemView instanceof AuthorInfoTopView) {
                topView = (AuthorInfoTopView) itemView;
            } else {
                bookView = (SecondaryBookItemView) itemView;
            }
        }

        public void bindTopView(AuthorInfoModel authorInfoModel) {
            if (authorInfoModel == null) return;
            topView.setAuthorInfo(authorInfoModel.getAuthorInfo());
        }

        public void bindBookView(AuthorInfoModel authorInfoModel, int postion) {
            if (authorInfoModel == null) return;
            RecordsBean records = authorInfoModel.getRecordsBean();
            // The header holder has no bookView, so the case 40 fall-through in onBindViewHolder
            // ends here for position 0.
            if (records == null || bookView == null) return;
            PromotionInfo promotionInfo = records.getPromotionInfo();
            List<String> topLabels = new ArrayList<>();
            topLabels.add("labels");
            bookView.setCommentCount(records.getCommentCount());

            // position is forwarded so the row view receives its list index; sourceTag comes from
            // the adapter constructor and is the same for every row.
            bookView.bind(records.getBookType(), records.getBookName(), records.getBookId(), records.getCover(), records.getPseudonym(), records.getIntroduction(),
                    null, records.getRatings(), postion, "Author", "", "",
                    records.getLabels(), "", "", null, records.getContractStatus(), sourceTag, promotionInfo,topLabels);
        }
    }
}
