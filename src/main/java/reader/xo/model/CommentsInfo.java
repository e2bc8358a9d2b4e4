package reader.xo.model;

import android.text.TextUtils;

import java.util.HashMap;

public class CommentsInfo {
    public String name;
    public HashMap<String, String> comments;

    /**
     * get the comment of a text
     *
     * @param textId id of the text
     * @return the comment, or null for an empty id
     */
    public String getComment(String textId) {
        if (!TextUtils.isEmpty(textId)) {
            return comments.get(textId);
        }
        return null;
    }
}
