/*
 * Pairs a chapter id with a wait time, both long and read-only. Each is 0 unless filled from
 * outside this class.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class SimpleChapter implements Serializable {
    private long chapterId;
    private long waitTime;

    public long getChapterId() {
        return chapterId;
    }

    public long getWaitTime() {
        return waitTime;
    }
}
