/*
 * Keeps the image entries of one comic chapter, replaced in full by setData, and gives each row a
 * ComicContentView bound to its entry. loadVisibleItems needs a LinearLayoutManager to find the
 * rows on screen. Both it and row taps report through the single ComicItemClickListener.
 * setChapterIds only stores the two ids as text.
 */
package com.cynonor.meganovel.ui.reader.comic.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.comic.ComicChapterModel;
import com.cynonor.meganovel.ui.reader.comic.view.ComicContentView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of the comic chapter on screen, one row each. loadVisibleItems loads the rows in
 * view and reports the first of them as shown.
 */
public class ComicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;
    public List<ComicChapterModel> items = new ArrayList<>();
    public ComicItemClickListener comicItemClickListener;
    public String currentChapterId;
    public String otherChapterId;

    public ComicContentAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setComicItemClickListener(ComicItemClickListener listener) {
        this.comicItemClickListener = listener;
    }

    /**
     * The chapter now shown and the one it was reached from.
     */
    public void setChapterIds(Object currentChapterId, Object otherChapterId) {
        // String.valueOf turns a null argument into the text "null", so these fields never hold
        // null once set.
        this.currentChapterId = String.valueOf(currentChapterId);
        this.otherChapterId = String.valueOf(otherChapterId);
    }

    public void setData(List<ComicChapterModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void loadVisibleItems(RecyclerView recyclerView) {
        // Any other layout manager, or none, makes the call do nothing, and onItemShow is not
        // called.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // first is -1 when nothing is laid out. The size check guards against a list that was
        // replaced since the last layout.
        if (first < 0 || first >= items.size()) {
            return;
        }
        // With first 3 and last 5, rows 3 to 5 are checked; the size bound stops the loop early if
        // the list has shrunk.
        for (int i = first; i <= last && i < items.size(); i++) {
            // A row that is not attached has no holder and is skipped.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView instanceof ComicContentView) {
                ComicContentView view = (ComicContentView) holder.itemView;
                // The entries are compared by reference, so a view already showing this exact
                // entry is not loaded again.
                if (view.chapterModel != items.get(i)) {
                    view.setData(items.get(i));
                }
            }
        }
        // Only the first visible entry is reported, which in the example above means items[3]'s
        // url and 3.
        if (comicItemClickListener != null) {
            comicItemClickListener.onItemShow(items.get(first).getUrl(), first);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ComicContentView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ComicContentView) holder.itemView).setData(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (comicItemClickListener != null) {
                comicItemClickListener.onItemClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ComicItemClickListener {
        void onItemClick();

        void onItemShow(String url, int position);
    }
}
