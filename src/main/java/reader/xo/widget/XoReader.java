/*
 * Operations a reader view exposes to its host: style, font and language changes, page style,
 * panel switching, reading progress, and access to the current panel, listener and comments.
 */
package reader.xo.widget;

import android.content.Context;

import reader.xo.listener.ReaderListener;
import reader.xo.model.CommentsInfo;
import reader.xo.widget.panel.ReaderPanel;

public interface XoReader {


    /**
     * 重载样式
     * 功能:
     * 重新获取配置，应用配置
     */
    void reloadStyle();

    void setLanguage(String language, boolean needRender);

    void loadFont(final Context context, String name);

    void applyPageStyle();

    void switchPanel();

    void setProgress(float percent);

    void applyStyle();

    CommentsInfo getCommentsInfo();

    ReaderPanel getPanel();

    ReaderListener getReaderListener();

    void setBackgroundColor(int backgroundColor);
}
