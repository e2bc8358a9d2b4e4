/*
 * Flattens a list of bookmark groups into RecyclerView rows: each group takes one title row, then
 * one row per mark in its list. locate maps a flat position back to a group and an index within
 * it. getItemViewType, onBindViewHolder and getItemCount all rely on that same count of 1 +
 * markCount per group. removeMark changes the groups in place and tells the listener, which also
 * hears when no group is left.
 */
package com.cynonor.meganovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.model.BookMarkInfo;
import com.cynonor.meganovel.model.BookMarkItem;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.reader.BookMarkItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookmarks grouped by chapter: a title row per chapter followed by a row per mark in it.
 */
public class GroupedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_MARK = 1;

    public Context context;
    public List<BookMarkInfo> groups = new ArrayList<>();
    public OnMarkItemListener listener;

    public GroupedListAdapter(Context context) {
        this.context = context;
    }

    public void setOnMarkItemListener(OnMarkItemListener listener) {
        this.listener = listener;
    }

    public void setBookMarkList(List<BookMarkInfo> list, boolean clear) {
        if (clear) {
            groups.clear();
        }
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * {group, index in group}; index -1 is the group's title row.
     */
    public final int[] locate(int position) {
        // Walks the groups, subtracting each group's row count until p falls inside one. For
        // example, groups of 2 and 1 marks have sizes 3 and 2, so position 4 leaves p = 1 in group
        // 1 and returns {1, 0}, while position 3 returns {1, -1}, a title. Positions past the last
        // row give {-1, -1}.
        int p = position;
        for (int g = 0; g < groups.size(); g++) {
            int size = 1 + markCount(groups.get(g));
            if (p < size) {
                return new int[]{g, p - 1};
            }
            p -= size;
        }
        return new int[]{-1, -1};
    }

    public final int markCount(BookMarkInfo info) {
        // A group with a null list counts as zero marks but still shows its title row.
        return info.list == null ? 0 : info.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_TITLE : TYPE_MARK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_book_mark_item_title, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(new BookMarkItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        BookMarkInfo info = groups.get(at[0]);
        if (at[1] < 0) {
            TextView title = holder.itemView.findViewById(R.id.bookMark_title);
            TextViewUtils.setText(title, info.getChapterName());
            return;
        }
        // Here at[1] is at least 0, which only happens when this group's list is non-null.
        BookMarkItem item = info.list.get(at[1]);
        BookMarkItemView view = (BookMarkItemView) holder.itemView;
        view.setContent(item.getContent());
        view.setOnItemListener(v -> {
            if (listener != null) {
                listener.onItemClick(info, item.getStartPos());
            }
        });
        // The handler captures this group and mark rather than the row's position.
        view.setOnDeleteItemListener(v -> removeMark(info, item));
    }

    public final void removeMark(BookMarkInfo info, BookMarkItem item) {
        if (info.list != null) {
            // A group left with no marks is removed together with its title row, and all rows are
            // rebound because positions shift.
            info.list.remove(item);
            if (info.list.isEmpty()) {
                groups.remove(info);
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onDelete(info, item);
            // onDelete is sent before the empty check, so the listener sees the last deletion
            // first and then onEmpty.
            if (groups.isEmpty()) {
                listener.onEmpty();
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BookMarkInfo info : groups) {
            count += 1 + markCount(info);
        }
        return count;
    }

    public interface OnMarkItemListener {
        void onEmpty();

        void onDelete(BookMarkInfo info, BookMarkItem item);

        void onItemClick(BookMarkInfo info, long startPos);
    }
}
