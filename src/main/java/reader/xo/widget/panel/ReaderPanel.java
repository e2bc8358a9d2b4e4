/*
 * Lists the operations a reader panel offers its controller: replacing, adding or removing a
 * chapter's pages, turning and jumping between pages, redrawing, and exposing its listener and
 * context.
 */
package reader.xo.widget.panel;

import android.content.Context;

import reader.xo.layout.Page;

public interface ReaderPanel {

    Context getViewContext();

    void replaceChapters(Page page);

    void prependChapter(Page page);

    void refreshAll();

    void appendChapter(Page page);

    void turnPrevious();

    void turnNext();

    PanelListener getPanelListener();

    void scrollToPage(int blockIndex, int columnIndex);

    void removeHeadChapter(Page page);

    void removeTailChapter(Page page);

}
