package reader.xo.model;

import android.text.TextUtils;

/**
 * One spine entry of an epub: its manifest id, content file and title from the table of contents.
 */
public class EpubChapter {
    public String id;
    public String href;
    public String title;

    /**
     * A chapter is kept only when it points to a content file.
     */
    public boolean hasContentFile() {
        return !TextUtils.isEmpty(href);
    }
}
