/*
 * Holds the chapter list of one comic and the book it belongs to, both filled through addChapters
 * or setData. Each chapter is bound to a ComicCatalogItemView together with the book and the
 * display options. Tapping a row passes its chapter id to the listener, and getChapterPosition
 * maps an id string back to a row index by linear search.
 */
package com.cynonor.meganovel.ui.reader.comic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.entity.Chapter;
import com.cynonor.meganovel.ui.reader.comic.view.ComicCatalogItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter list of a comic. The constructor's display options are handed to each row unchanged.
 */
public class ComicCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public String percent;
    public String bookId;
    public int waitModel;
    public boolean isAuthor;
    public long lastAbleWaitChapterId;
    public int promotionType;
    public Book book;
    public List<Chapter> chapters = new ArrayList<>();
    public OnItemClickListener listener;

    public ComicCatalogAdapter(Context context, String percent, String bookId, int waitModel, boolean isAuthor,
                          long lastAbleWaitChapterId, int promotionType) {
        this.context = context;
        this.percent = percent;
        this.bookId = bookId;
        this.waitModel = waitModel;
        this.isAuthor = isAuthor;
        this.lastAbleWaitChapterId = lastAbleWaitChapterId;
        this.promotionType = promotionType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * clear true replaces the list, false appends a page.
     */
    public void addChapters(List<Chapter> list, Book book, boolean clear) {
        // The book is stored before setData so that the full redraw setData triggers already binds
        // rows against it.
        this.book = book;
        setData(list, clear);
    }

    public void setData(List<Chapter> list, boolean clear) {
        if (clear) {
            chapters.clear();
        }
        // A null list adds nothing, so clear true with a null list empties the catalog.
        if (list != null) {
            chapters.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the chapter whose id reads chapterId, -1 when it is not listed.
     */
    public int getChapterPosition(String chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            // Ids are compared as text, so a chapter with id 1203 matches "1203" but not "01203".
            // A null chapterId never matches, because String.valueOf here never returns null, and
            // the method returns -1.
            if (TextUtils.equals(String.valueOf(chapters.get(i).id), chapterId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gives the same result as getChapterPosition under another name.
     */
    public int findPositionByChapterId(String chapterId) {
        return getChapterPosition(chapterId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new ComicCatalogItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The chapter is held in a local so the click handler keeps the chapter bound here, not
        // whatever row the holder shows later.
        Chapter chapter = chapters.get(position);
        ((ComicCatalogItemView) holder.itemView).bindChapter(chapter, book, percent, waitModel, isAuthor,
                lastAbleWaitChapterId, promotionType);
        holder.itemView.setOnClickListener(v -> {
            // The listener is not called for a chapter with no id, yet the click is still tracked
            // below.
            if (listener != null && chapter.id != null) {
                listener.onItemClick(chapter.id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public interface OnItemClickListener {
        void onItemClick(long chapterId);
    }
}
