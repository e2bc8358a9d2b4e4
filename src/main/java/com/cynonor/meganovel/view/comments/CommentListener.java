package com.cynonor.meganovel.view.comments;

/**
 * Callbacks from the comment detail header.
 */
public interface CommentListener {
    // 点赞接口
    void onLikeClick(int commentId);
    // 举报
    void onReportClick(Boolean pullBlack, Boolean isHide, String commentId, String content, String userId);
}
