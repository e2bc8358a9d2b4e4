/*
 * Public-field holder for a chapter ordering result: a chapter list, order details, login and
 * order flags, and wait settings.
 */
package com.cynonor.meganovel.model;

import com.cynonor.meganovel.db.entity.Chapter;

import java.util.List;

public class ChapterOrderInfo {

    public List<Chapter> list;
    public int waitStatus;
    public BookOrderInfo bookOrderInfo;
    public OrderInfo orderInfo;
    public boolean needLogin;
    public boolean needOrder;


    public Chapter indexChapter;
    public int bookType;
    /**
     * Defaults to 3; every other field starts at zero, false or null.
     */
    public int preloadCount = 3;


    public int status;
    public String unit; //单位

    public int style;



    public int waitModel;
    public int waitLimitChapterCount;
}
