/*
 * Carries four integer values, each paired with a message string, covering publish and draft saves
 * for body text and for notes.
 */
package com.cynonor.meganovel.model

data class WriterWordLimitModel(
    // 发布正文
    var publishNormalAndNoteEnd: Int,
    // 发布正文提示语
    var publishNormalAndNoteEndMsg: String,
    // 发布笔记
    var publishNote: Int,
    // 发布笔记提示语
    var publishNoteMsg: String,
    // 草稿正文
    var saveNormalAndNoteEnd: Int,
    //  草稿正文提示语
    var saveNormalAndNoteEndMsg: String,
    // 草稿笔记
    var saveNote: Int,
    // 草稿笔记提示语
    var saveNoteMsg: String
)
