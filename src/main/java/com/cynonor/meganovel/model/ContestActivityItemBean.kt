/*
 * Bundles one entry's book, author, chapter and counter fields into a single value type with no
 * logic of its own, and only promotionInfo can be reassigned after construction.
 */
package com.cynonor.meganovel.model

/**
 * Every parameter is required except promotionInfo, which defaults to null. Being in the primary
 * constructor, it still counts in the generated equals, hashCode and copy, so reassigning it
 * changes equality. Counts like gemCount arrive beside a separately supplied string such as
 * gemCountDisplay, and nothing here keeps the two in step.
 */
data class ContestActivityItemBean(
    val action: String,
    val actionType: String,
    val authorId: Int,
    val awardName: String,
    val bookId: String,
    val bookName: String,
    val bookSource: String,
    val chapterCount: Int,
    val commentCount: Int,
    val contractStatus: String,
    val cover: String,
    val ctime: String,
    val displayVal: String,
    val ext: String,
    val firstRate: Int,
    val followCount: Int,
    val free: Int,
    val gemCount: Int,
    val gemCountDisplay: String,
    val grade: String,
    val image: String,
    val inLibrary: Boolean,
    val introduction: String,
    val labelObjects: List<LabelsBean>,
    val labels: List<Any>,
    val language: String,
    val languageDisplay: String,
    val lastChapterId: Int,
    val lastChapterName: String,
    val lastChapterTime: String,
    val lastUpdateTimeDisplay: String,
    val libraryId: Int,
    var promotionInfo: PromotionInfo? = null,
    val pseudonym: String,
    val publisher: String,
    val ratings: Double,
    val read: Boolean,
    val recommend: String,
    val shareUrl: String,
    val style: String,
    val totalWords: Int,
    val tts: Int,
    val unit: String,
    val viewCount: Int,
    val viewCountDisplay: String,
    val voices: List<Any>,
    val writeStatus: String
) {
}
