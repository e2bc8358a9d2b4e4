package reader.xo.model;

import android.text.TextUtils;

import java.util.HashMap;

public class CommentsInfo {
    public String name;
    public HashMap<String, String> comments;
    public String chapterId;
    public HashMap<String, String> commentCounts;

    /**
     * get the comment of a text
     *
     * @param textId id of the text
     * @return the comment, or null for an empty id
     */
    public String getComment(String textId) {
        if (!TextUtils.isEmpty(textId)) {
            HashMap<String, String> counts = commentCounts != null ? commentCounts : comments;
            return counts != null ? counts.get(textId) : null;
        }
        return null;
    }

    /**
     * The chapter the comments belong to, under either of its two names.
     */
    public String getChapterId() {
        return chapterId != null ? chapterId : name;
    }
}
