package com.cynonor.meganovel.ui.reader.comic.view;

import android.graphics.RectF;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * Callbacks between the comic reader and its host: creating and loading files, open, close and
 * save events, page changes, and block lookups inside a rect.
 */
public interface ComicReaderListener {

    XoFile loadFile(String bookId, String chapterId);

    XoFile createFile(String bookId, String chapterId);

    void onFileOpened(XoFile file);

    void onReaderReady();

    void onFileClosed(XoFile file);

    void onFileSaved(XoFile file);

    void onPageChanged(XoFile file, int page);

    ArrayList<BlockInfo> findBlocksInRect(XoFile file, RectF mask);

    ArrayList<BlockInfo> getBlocksInRect(XoFile file, RectF mask);

}
