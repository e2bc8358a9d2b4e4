/*
 * Holds one shelf banner entry: a list of Book records plus display text, image, link, identifier
 * and rotation duration fields.
 */
package com.cynonor.meganovel.model

import com.cynonor.meganovel.db.entity.Book

/**
 * Every property has a default, so an instance can be built with no arguments, and type starts as
 * READER.
 */
data class NewShelfBanner(
    var books: List<Book> = listOf(),
    var buttonText: String = "",
    var id: Int = 0,
    var layerId: String = "",
    var name: String = "",
    var style: Int = 0,
    var type: String = "READER",
    var linkedActivityId: String = "",
    var image: String = "",
    var contentId: String = "",
    var channelId: String = "",
    var bannerId: Int = 0,
    var bookType: Int = 0,
    var bookName: String = "",
    var rotationDuration: Long = 0L
)
