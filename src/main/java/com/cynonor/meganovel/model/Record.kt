/*
 * Holds a book cover string with group, id and language values, each defaulting to empty or zero.
 */
package com.cynonor.meganovel.model

data class Record(
    var bookCover: String = "",
    var groupId: Int = 0,
    var id: Int = 0,
    var language: String = ""
) {
}
