package reader.xo.widget.panel;

import android.content.Context;

import reader.xo.layout.Page;

/**
 * Operations a page host offers for loading, dropping and turning chapters.
 */
public interface ReaderPanel {

    Context getViewContext();

    void replaceChapters(Page chapterLayout);

    void prependChapter(Page chapterLayout);

    void refreshAll();

    void appendChapter(Page chapterLayout);

    void turnPrevious();

    void turnNext();

    PanelListener getPanelListener();

    void scrollToPage(int blockIndex, int columnIndex);

    void removeHeadChapter(Page chapterLayout);

    void removeTailChapter(Page chapterLayout);

}
