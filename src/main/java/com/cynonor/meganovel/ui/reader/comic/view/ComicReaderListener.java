package com.cynonor.meganovel.ui.reader.comic.view;

import android.graphics.RectF;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * Callbacks between the comic reader and its host: the previous and next chapter's file, book
 * open, start and end events, reading position changes, and the blocks at a chapter's top and end.
 */
public interface ComicReaderListener {

    XoFile getPreDoc(String bookId, String chapterId);

    XoFile getNextDoc(String bookId, String chapterId);

    void onBookEnd(XoFile file);

    void onReaderReady();

    void onPositionChanged(XoFile file);

    void onBookStart(XoFile file);

    void onBookOpen(XoFile file, int page);

    ArrayList<BlockInfo> getEndBlockInfo(XoFile file, RectF mask);

    ArrayList<BlockInfo> getTopBlockInfo(XoFile file, RectF mask);

}
