/*
 * Serializable list of Chapter entities plus a lastAbleWaitChapterId and a waitModel, all public
 * mutable fields.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

public class ChapterListInfo implements Serializable {
    public long lastAbleWaitChapterId;
    public List<Chapter> list;
    public int waitModel;
}
