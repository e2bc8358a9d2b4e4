package com.cynonor.meganovel.utils;

import com.lib.http.utils.Md5Utils;

/**
 * Ids made by hashing.
 */
public class Md5Util {

    /** The id of a paragraph: MD5 of bookId, chapterId and the paragraph key, joined by "_". */
    public static String getParagraphId(String bookId, String chapterId, String paragraph) {
        return Md5Utils.md5(bookId + "_" + chapterId + "_" + paragraph);
    }
}
