package com.cynonor.meganovel.bookload;

/**
 * The result of a chapter download.
 */
public class LoadResult {
    /**
     * 1 means success. downloadChapter reports 17 for any failure.
     */
    public int code;

    public LoadResult(int code) {
        this.code = code;
    }

    public boolean isSuccess(){
        return code == 1;
    }

}
