/*
 * Groups integer settings, counters and two Long timestamps into one mutable record with no logic
 * of its own, so callers read and write the fields directly.
 */
package com.cynonor.meganovel.model

/**
 * Every property sits in the primary constructor with no default, so each must be supplied, and
 * all of them, counters included, take part in equals, hashCode and copy.
 */
data class WebNotifyAuthorizeVo(

    var totalLimit: Int,

    var dayLimit: Int,

    var intervalTime: Int,

    var shelfShow: Int,

    var shelfShowLimit: Int,

    var shelfShowStyle: Int,
    var readThreeChaptersShow: Int,
    var readThreeChaptersShowLimit: Int,
    var readThreeChaptersShowStyle: Int,
    var readChapters: Int,
    var exitReaderShow: Int,
    var exitReaderShowLimit: Int,
    var exitReaderShowStyle: Int,
    var version: Int,

    var cacheEndDate: Long,

    var cacheType: Int,

    var timesTotal: Int,
    var timesDay: Int,
    var timesShelf: Int,
    var timesReadThreeChapter: Int,
    var timesExitReader: Int,
    var lastShowTime: Long,
    var afterRealIntervalTime: Int,
    var showBanner: Int,
    var id: Int,

    var showAward: Int,
    var awardType: Int,
    var awardNum: Int,
)
