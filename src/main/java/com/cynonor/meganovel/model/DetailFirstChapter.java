/*
 * Read-only holder of a book id, a chapter name, a content string and a needDecrypt flag.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class DetailFirstChapter implements Serializable {
    private String bookId;
    private String chapterName;
    private String content;
    /**
     * This class only stores and returns the flag; nothing here acts on it or alters content.
     */
    private boolean needDecrypt;

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }
}
