/*
 * Shows one comment with its replies in a pull-to-load list and lets the user reply, like replies,
 * and report, hide or unblock a reply's author. launch() packs the comment, a level string and a
 * type into the Intent; initData() reads them back and starts the first load through the view
 * model. The view model answers through LiveData that initObservers() routes to the handlers
 * further down. Successful replies and likes set hasReplyChanged, and leaving the screen then
 * posts bus event 10007. Hide and unblock results are applied to the adapter's loaded items by
 * user id and rebroadcast as bus events.
 */
package com.cynonor.meganovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CommentDetailAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityDetailCommentBinding;
import com.cynonor.meganovel.listener.ReportListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.ui.dialog.ReportDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.comments.CommentListener;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.pulllRecyclerview.RefreshHeaderView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CommentDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class CommentDetailActivity extends BaseActivity<ActivityDetailCommentBinding, CommentDetailViewModel> {
    /**
     * The comment whose detail is shown, read from the "info" extra; its book, chapter, id and
     * paragraph ids feed loading, liking, reporting and replying.
     */
    public CommentItemBean commentItem;
    public String commentLevel;
    /**
     * Holds the isFirst flag of the most recent requestComments call so onCommentsLoaded can pass
     * it on to addItems when the data arrives.
     */
    public boolean isFirstPage;
    /**
     * Default 2 only survives when the Intent carries no extras; with extras, initData overwrites
     * it from "type".
     */
    public int commentType = 2;
    public CommentDetailAdapter commentAdapter;
    /**
     * At most one dialog exists at a time; it is set back to null on dismissal so the next report
     * click builds a new one.
     */
    public ReportDialog reportDialog;
    /**
     * Gate that lets a dialog action start only one request; it stays false until the dialog's
     * dismiss listener resets it.
     */
    public Boolean canReport = true;
    /**
     * Set after a successful reply or like; decides whether leaving the screen posts bus event
     * 10007.
     */
    public boolean hasReplyChanged;

    /**
     * The extra keys "info", "level" and "type" must match the ones initData reads; the comment
     * travels as a Serializable copy in the Bundle.
     */
    public static void launch(Context context, CommentItemBean commentItem, String level
            , int type) {
        Intent intent = new Intent();
        intent.setClass(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", commentItem);
        bundle.putString("level", level);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public boolean applyTheme() {
        return false;
    }

    @Override
    public void initData() {
        // Gives the status bar a white background with dark icons.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        // Without an Intent there is no comment to show, so the screen closes before any view
        // setup.
        if (intent == null) {
            finish();
            return;
        }

        Bundle bundle = intent.getExtras();
        // With no extras the fields keep their defaults: commentItem and commentLevel null,
        // commentType 2.
        if (bundle != null) {
            commentItem = (CommentItemBean) bundle.get("info");
            commentLevel = bundle.getString("level");
            // Bundle.getInt returns 0 when "type" is absent, so a Bundle missing this key gives
            // type 0, not 2.
            commentType = bundle.getInt("type");
        }

        binding.titleLayout.setPopSemiBoldCenterText(getString(R.string.str_review_detail));
        binding.titleLayout.setLineVisibility(View.VISIBLE);

        // The adapter must exist before initEvents, which attaches the comment listener to it.
        commentAdapter = new CommentDetailAdapter(this);
        binding.recyclerView.setLinearLayout();
        binding.recyclerView.setPullRefreshEnable(true);
        binding.recyclerView.setAdapter(commentAdapter);
        binding.recyclerView.getSwipeRefreshLayout().setRefreshHeader(new RefreshHeaderView(this));
        binding.recyclerView.getSwipeRefreshLayout().setNeedRefreshDelayed(false);

        // Runs after the binding exists, since it resizes the title bar and list padding.
        applyStatusBarInset();
        // The first load passes false, so isFirstPage starts false for it.
        requestComments(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_comment;
    }

    @Override
    public int getBindingVariableId() {
        return 44;
    }

    @Override
    public void initEvents() {
        binding.titleLayout.setOnLeftClickListener(view -> {
            onBackClick(view);
        });

        // 点击输入
        binding.commentTvFake.setOnClickListener(v -> onCommentFakeClick(v));

        // 点击收起
        binding.commentSend.setOnClickListener(v -> onEditCloseClick(v));

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the indicator; it does not reload the list.
                binding.recyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // Loading more also passes false, so addItems gets false for these pages.
                requestComments(false);
            }
        });

        // A View keeps one click listener, so this replaces the listener set on commentSend a few
        // lines above; a tap on it sends the reply.
        binding.commentSend.setOnClickListener(v -> onSendCommentClick(v));

        commentAdapter.setCommentListener(new CommentListener() {
            @Override
            public void onLikeClick(int commentId) {
                // Likes use the parent comment's book and chapter ids together with the clicked
                // reply's id.
                viewModel.praiseComment(commentItem.getBookId()
                        , commentItem.getChapterId(), commentId);
            }

            @Override
            public void onReportClick(Boolean pullBlack, Boolean isHide, String commentId, String content, String userId) {
                // The dialog is built only when none exists, so its report type comes from the
                // flags of the click that created it: 1 by default, 2 when isHide is set, 3 when
                // pullBlack is set. pullBlack wins when both flags are true.
                if (reportDialog == null) {
                    int reportType = 1;
                    if (isHide) {
                        reportType = 2;
                    }
                    if (pullBlack) {
                        reportType = 3;
                    }

                    reportDialog = new ReportDialog(reportType, CommentDetailActivity.this, new ReportListener() {

                        @Override
                        public void report() {
                            // Logged-in users open the report web page with sourceType=3;
                            // commentId and content are URI-encoded, bookId is appended as is.
                            // Others go to login. Either way the dialog is then closed.
                            if (isLoggedIn()) {
                                JumpPageUtils.launchWeb(CommentDetailActivity.this, Global.getReportUrl()
                                        + "?sourceType=3&commentId=" + Uri.encode(commentId) + "&content=" + Uri.encode(content)
                                        + "&bookId=" + commentItem.getBookId(), "commentdetail");
                            } else {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                            }

                            // dismiss also runs the dismiss listener set below, which clears the
                            // field and reopens canReport.
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void unBlack() {
                            // Logged-out users are sent to login and the dialog closes, which
                            // reopens canReport through the dismiss listener.
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (canReport) {
                                canReport = false;
                                // The result arrives through reportSuccess, whose observer
                                // dismisses the dialog and so reopens canReport.
                                viewModel.reportComment(userId, 0);
                            }
                        }

                        @Override
                        public void cancelHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (canReport) {
                                canReport = false;
                                // Passes 0 with the reply and user ids; hideUserComment with 1 is
                                // the other action, and the result comes back through one of the
                                // hide observers.
                                viewModel.hideUserComment(0, commentId, userId);
                            }
                        }

                        @Override
                        public void cancel() {
                            // 取消(dialog消失)
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void hideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (canReport) {
                                canReport = false;
                                viewModel.hideUserComment(1, commentId, userId);
                            }
                        }
                    });
                }

                // A second click while the dialog is up does nothing, so the flags of that click
                // are ignored.
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();
                // Set on every show; clearing the field here means the next report click builds a
                // dialog from that click's own flags.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // 取消(dialog消失)
                        reportDialog = null;
                        canReport = true;
                    }
                });
            }
        });

        // 监听编辑框
        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 300 characters a toast appears on every further edit, while the counter
                // stops at 300. Example: 305 characters shows "300/300" and the toast.
                String text = binding.commentEdit.getText().toString();
                if (!TextUtils.isEmpty(text) && text.length() > 300) {
                    ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                }

                binding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, text.length())));
            }
        });

        // 点击评论列表空白处，收起编辑框
        binding.commentLayout.setOnClickListener(view -> {
            onCommentLayoutClick(view);
        });
    }

    @SensorsDataInstrumented
    public final void onCommentLayoutClick(View view) {
        // Tapping the blank area around the panel slides it away; hideEditPanel does nothing when
        // the panel is already hidden.
        hideEditPanel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the loading view and records isFirst before the request, so the flag is in place when
     * onCommentsLoaded runs; onListLoaded or onReplySubmitted dismisses the loading view.
     */
    public final void requestComments(boolean isFirst) {
        toggleLoading();
        isFirstPage = isFirst;
        viewModel.loadComments(commentItem, commentLevel, isFirst);
    }

    @Override
    public void initObservers() {
        // Each LiveData is routed to one handler: comment lists to the adapter, refresh state to
        // list visibility, finish state to has-more, error state to the reply result, and praise
        // results to hasReplyChanged.
        viewModel.getComments().observe(this, commentItemBeans -> {
            onCommentsLoaded(commentItemBeans);
        });
        viewModel.getRefreshState().observe(this, refreshState -> {
            onListLoaded(refreshState);
        });
        viewModel.getFinishState().observe(this, finish -> {
            onHasMoreChanged(finish);
        });
        viewModel.getErrorState().observe(this, errorState -> {
            onReplySubmitted(errorState);
        });
        viewModel.praiseSuccess.observe(this, praiseSuccess -> {
            onReplyChanged(praiseSuccess);
        });
        // Dismissing first also reopens canReport. On success every loaded item by the target user
        // is marked hidden and the target id is posted as event 10086; on failure only a toast
        // shows. With no adapter it returns after the dismiss without a toast.
        viewModel.hideUserSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }

                if (aBoolean) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    String targetId = viewModel.targetId.getValue();
                    List<CommentItemBean> data = commentAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i) == null) continue;
                            if (TextUtils.equals(data.get(i).getUserId(), targetId)) {
                                data.get(i).setHide(true);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                    RxBus.getDefault().post(new BusEvent(
                            10086
                            , targetId));
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });

        // Mirrors the observer above, but clears the hidden flag and posts event 10087.
        viewModel.hideReplySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }

                if (aBoolean) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    String targetId = viewModel.targetId.getValue();
                    List<CommentItemBean> data = commentAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i) == null) continue;
                            if (TextUtils.equals(data.get(i).getUserId(), targetId)) {
                                data.get(i).setHide(false);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                    RxBus.getDefault().post(new BusEvent(
                            10087
                            , targetId));
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });

        // On success the target user's items lose both their blocked and hidden flags. Event 10093
        // is posted only when the adapter has data, unlike the two hide observers, which post it
        // either way.
        viewModel.reportSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }

                if (aBoolean) {
                    if (commentAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));
                    String targetId = viewModel.targetId.getValue();
                    List<CommentItemBean> data = commentAdapter.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i) == null) continue;
                            if (TextUtils.equals(data.get(i).getUserId(), targetId)) {
                                data.get(i).setPullBlack(false);
                                data.get(i).setHide(false);
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                        RxBus.getDefault().post(new BusEvent(
                                10093
                                , targetId));
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });
    }


    public final void onCommentsLoaded(List<CommentItemBean> comments) {
        // isFirstPage is the flag given to the requestComments call that started this load.
        commentAdapter.addItems(comments, isFirstPage);
    }

    /**
     * Every load result ends the loading view and the pull indicator; true hides the list, false
     * shows it.
     */
    public final void onListLoaded(Boolean refreshState) {
        dismissLoading();
        binding.recyclerView.setPullLoadMoreCompleted();

        if (refreshState) {
            hideRecyclerView();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    public final void onHasMoreChanged(Boolean isFinish) {
        // The finish value is passed to setHasMore as it is, without negation.
        binding.recyclerView.setHasMore(isFinish);
    }

    /**
     * True reloads the list with isFirst true, which shows the loading view again right after it
     * was dismissed, and adds one to the local reply count (4 becomes 5). False shows a failure
     * toast and changes nothing.
     */
    public final void onReplySubmitted(Boolean errorState) {
        dismissLoading();

        if (errorState) {
            // 刷新列表
            requestComments(true);
            ToastAlone.showSuccess(R.string.str_toast_success);

            // 回复数+1
            int replyNum = commentItem.getReplyNum();
            commentItem.setReplyNum(replyNum + 1);

            hasReplyChanged = true;
        } else {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    public final void onReplyChanged(Boolean replyChanged) {
        if (replyChanged) {
            hasReplyChanged = true;
        }
    }

    /**
     * When commentItem is null the event is logged with an empty map.
     */
    public final void logCommentEvent() {
        HashMap<String, Object> map = new HashMap<>();
        if (commentItem != null) {
            map.put("bid", commentItem.getBookId());
            map.put("cid", commentItem.getChapterId());
        }
        GnLog.getInstance().logClick("plxq", "comment", null, map);
    }

    @SensorsDataInstrumented
    public final void onSendCommentClick(View v) {
        // A fast repeat tap is only tracked; nothing is sent.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String content = binding.commentEdit.getText().toString().trim();

        // When the check fails, nothing is sent and the text stays in the box.
        boolean isAllow = StringUtil.isCommentVerified(content, this);

        if (isAllow) {
            toggleLoading();
            // The box is cleared only after its trimmed text has been read into content.
            binding.commentEdit.setText("");
            // The reply targets this comment's id and paragraph and uses the commentType from the
            // launch extras; the result arrives through the error-state observer.
            viewModel.sendComment(commentItem.getBookId(), commentItem.getChapterId(),
                    commentItem.getId(),
                    commentItem.getParagraphId(), content, commentType);
            hideEditPanel();
            // 回复评论
            ThirdLog.logReplyComment(commentItem.getBookId(), commentItem.getId() + "");
            // 统计
            logCommentEvent();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Event 10002 clears the hidden flag on every loaded item written by the current user;
        // nothing changes when no user id is stored.
        if (event.type == 10002) {
            if (commentAdapter == null) {
                return;
            }
            String userId = SpData.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> data = commentAdapter.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i) == null) continue;
                        if (TextUtils.equals(data.get(i).getUserId(), userId)) {
                            data.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public CommentDetailViewModel createViewModel() {
        return getActivityViewModel(CommentDetailViewModel.class);
    }

    /**
     * Behaves like onBackPressed: the change event is posted before the screen closes.
     */
    public final void onBackClick(View v) {
        if (hasReplyChanged) {
            RxBus.getDefault().post(new BusEvent(10007));
        }
        finish();
    }

    public final void applyStatusBarInset() {
        // The cast requires the title bar's parent to be a FrameLayout. The title bar gets a top
        // margin and the list a top padding, both equal to the status bar height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleLayout.setLayoutParams(layoutParams);
        binding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    public void showEditPanel() {
        // The slide to translation 0 takes 400 ms. Visibility, focus and the keyboard change at
        // animation start, so the panel is visible while it slides in.
        binding.editLayout
                .animate()
                .translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.commentLayout.setVisibility(View.VISIBLE);

                        binding.editLayout.setVisibility(View.VISIBLE);
                        binding.commentFake.setVisibility(View.GONE);
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(binding.commentEdit, 0);
                        }

                        // The list jumps to its first item when the panel opens.
                        binding.recyclerView.scrollToTop();
                    }
                })
                .start();
    }

    public final void hideEditPanel() {
        // Returns early when the panel is already hidden, so repeat taps do not restart the
        // animation or the keyboard call.
        if (binding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }

        // The panel slides down by commentLayout's height. setListener replaces the listener left
        // on this view's animator by showEditPanel, so only the end callback below runs.
        binding.editLayout
                .animate()
                .translationY(binding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 隐藏评论框
                        binding.commentEdit.clearFocus();
                        binding.editLayout.setVisibility(View.GONE);
                        binding.commentLayout.setVisibility(View.GONE);

                        // 显示假输入框
                        binding.commentFake.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back key posts the same event as the title bar's back button.
        if (hasReplyChanged) {
            RxBus.getDefault().post(new BusEvent(10007));
        }
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    public final void onCommentFakeClick(View view) {
        // Tapping the fake input opens the real edit panel.
        showEditPanel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onEditCloseClick(View view) {
        hideEditPanel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
