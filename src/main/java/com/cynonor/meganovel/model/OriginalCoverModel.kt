/*
 * Holds a list of Record items with current, pages, size and total counters, all zero by default.
 */
package com.cynonor.meganovel.model

data class OriginalCoverModel(
    var current: Int = 0,
    var pages: Int = 0,
    var records: List<Record> = listOf(),
    var size: Int = 0,
    var total: Int = 0
) {

}
