package com.cynonor.meganovel.view.comments;

/**
 * Callbacks from the comment detail header. isRemove carries the pull-black flag.
 */
public interface CommentListener {
    // 点赞接口
    void onLikeClick(int commentId);
    // 举报
    void onReportClick(Boolean isRemove, Boolean isHide, String commentId, String content, String userId);
}
