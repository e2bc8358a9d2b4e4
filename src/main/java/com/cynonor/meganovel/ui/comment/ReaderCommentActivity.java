/*
 * Shows a full-screen overlay listing the comments on one chapter, or on one paragraph when a
 * paragraph id is passed, where the user can post, like, report, hide, unhide or unblock. launch
 * packs the ids into extras; initData reads them, picks the source values, builds the adapter and
 * requests the first page through loadComments, which records the refresh flag that the
 * comment-list observer hands to the adapter. Results arrive through the view model's LiveData:
 * list pages, empty and has-more states, post outcomes, and moderation outcomes that patch
 * matching rows in place and are broadcast over RxBus. onBusEvent applies the same row patches
 * when such events arrive. The report dialog and canReport are shared between the dialog callbacks
 * and the observers, so only one dialog and one moderation request are in play at a time.
 */
package com.cynonor.meganovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.ReaderCommentAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityReaderCommentBinding;
import com.cynonor.meganovel.listener.ReportListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.ui.dialog.ReportDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.comments.CommentListener;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.pulllRecyclerview.RefreshHeaderView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.ReaderCommentViewModel;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class ReaderCommentActivity extends BaseActivity<ActivityReaderCommentBinding, ReaderCommentViewModel> {
    public ReaderCommentAdapter adapter;
    public ReportDialog reportDialog;

    /**
     * Read from the "bid", "cid" and "pid" extras in initData; an empty paragraphId means the
     * screen works on the whole chapter.
     */
    public String bookId;
    public long chapterId;
    public String paragraphId;

    /**
     * Set by loadComments before every request and read later by the comment-list observer, so it
     * reflects whichever load was started last.
     */
    public boolean refresh;

    /**
     * Stays 2 for chapter comments and becomes 4 in paragraph mode; it is sent with each post,
     * given to the adapter, and a value of 4 makes a successful post broadcast event 10021.
     */
    public int sourceType = 2;

    /**
     * Given to the adapter; "4" for chapter mode, switched to "6" in paragraph mode by initData.
     */
    public String source = "4";

    /**
     * Blocks repeat moderation requests: a dialog callback sets it false when it sends one, and
     * only the dialog's dismiss listener sets it back to true.
     */
    public Boolean canReport = Boolean.TRUE;

    /**
     * The extra keys here must match the ones initData reads; the fade-in pairs with the fade-out
     * applied in finish.
     */
    public static void launch(Activity activity, String bid, long chapterId, String pid) {
        Intent intent = new Intent();
        intent.putExtra("bid", bid);
        intent.putExtra("cid", chapterId);
        intent.putExtra("pid", pid);

        intent.setClass(activity, ReaderCommentActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_comment;
    }

    @Override
    public void initEvents() {
        binding.commentClose.setOnClickListener(v -> {
            finish();
        });

        // The placeholder field stands in for the real input while that is hidden; tapping it
        // slides the input panel up.
        binding.commentTvFake.setOnClickListener(v -> {
            showCommentInput();
        });

        // 滑动列表 关闭发言
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 关闭发言
                hideCommentInput();
            }
        });
        // Load-more requests the next page without refresh, so the adapter appends;
        // pull-to-refresh only stops the indicator and does not reload.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {
                binding.recyclerView.finishLoading();
            }
        });


        // Tapping the root area outside the panel closes the overlay.
        binding.layoutRoot.setOnClickListener(v -> finish());

        binding.commentSend.setOnClickListener(v -> {
            // The text is trimmed before validation, so input made only of spaces is checked as
            // empty.
            String commentContent = binding.commentEdit.getText().toString().trim();
            if (!StringUtil.isCommentVerified(commentContent,ReaderCommentActivity.this)) {
                return;
            } else {
                // The loading view shown here is dismissed by the error-state observer once the
                // post result arrives; the box is cleared before the request, so the text is gone
                // even if the post fails.
                toggleLoading();
                binding.commentEdit.setText("");
                viewModel.postComment(bookId, chapterId, paragraphId, sourceType, commentContent);
                hideCommentInput();
                // 记录 chapter comment
                ThirdLog.logChapterComment(bookId, chapterId);
                logCommentEvent();
            }
        });

        // initData must run before this, because the adapter it creates is used here.
        adapter.setCommentListener(new CommentListener() {
            @Override
            public void onReportClick(Boolean pullBlack, Boolean isHide, String commentId,
                                      String content, String userId) {
                // A dialog is only built when none exists; the dismiss listener clears the field,
                // so each later report tap builds a new dialog with that comment's style.
                if (reportDialog == null) {
                    int style = isHide ? 2 : 1;
                    // pullBlack wins over isHide: pullBlack gives 3, isHide 2, anything else 1.
                    style = pullBlack ? 3 : style;
                    reportDialog = new ReportDialog(style, ReaderCommentActivity.this, new ReportListener() {
                        @Override
                        public void report() {
                            if (isLoggedIn()) {
                                // Only the content is URL-encoded, so a content of "a b" goes out
                                // as "a%20b"; commentId and bookId are added as they are.
                                JumpPageUtils.launchWeb(ReaderCommentActivity.this, Global.getReportUrl()
                                        + "?sourceType=3&commentId="
                                        + commentId
                                        + "&content="
                                        + Uri.encode(content)
                                        + "&bookId=" + bookId, "readcommentlist");
                            } else {
                                // A user who is not logged in is sent to login instead; the dialog
                                // closes in both cases.
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                            }
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void unBlack() {
                            // Unblocking needs login; without it the dialog is closed and nothing
                            // is sent.
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // Only the first tap sends the request with 0; later taps do nothing
                            // until a dismiss resets canReport, and the result observers below
                            // close the dialog.
                            if (canReport) {
                                canReport = false;
                                viewModel.reportComment(userId,0);
                            }
                        }

                        @Override
                        public void cancelHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // Sends voteComment with 0 for this comment and user, once per dialog,
                            // under the same login and canReport rules.
                            if (canReport) {
                                canReport = false;
                                viewModel.voteComment(0,commentId,userId);
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void hideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // Sends voteComment with 1, under the same login and canReport rules
                            // as the cancel case.
                            if (canReport) {
                                canReport = false;
                                viewModel.voteComment(1,commentId,userId);
                            }
                        }
                    });
                }

                // Returning here stops a second tap from showing the dialog again or adding a
                // second dismiss listener.
                if (reportDialog.isShowing()) return;
                reportDialog.show();

                // Every dismiss, whether from a callback or an observer, clears the dialog
                // reference and lets the next moderation request through.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        canReport = true;
                    }
                });
            }

            @Override
            public void onLikeClick(int commentId) {
                // A like goes straight to the view model; this screen does not change the row
                // itself.
                viewModel.praiseComment(bookId, chapterId, commentId);
            }
        });

        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超过 300个字符时提示
                String text = binding.commentEdit.getText().toString();
                // The warning fires on every edit while the text is over 300 characters; the text
                // itself is not cut.
                if (!TextUtils.isEmpty(text) && text.length() > 300) {
                    ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                }

                // The counter stops at 300: for 305 characters the toast appears and the label
                // reads "300/300"; for 12 it reads "12/300".
                int textLength = Math.min(300, text.length());

                binding.commentNum.setText(MessageFormat.format("{0}/300", textLength));
            }
        });


        binding.recyclerView.setOnClickListener(v -> {
        });
    }

    /**
     * Logs a click for the posted comment, with the book, chapter and paragraph ids as extra
     * fields; a chapter-mode post sends a null or empty pid.
     */
    private void logCommentEvent() {
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("bid", bookId);
        extMap.put("cid", chapterId);
        extMap.put("pid", paragraphId);
        GnLog.getInstance().logClick(
                "ydqpl",
                "comment",
                null,
                extMap
        );
    }

    @Override
    public int getBindingVariableId() {
        return BR.readerCommentModel;
    }

    @Override
    public void initObservers() {
        // Each page goes to the adapter with the refresh flag set by the last loadComments call,
        // so the adapter can tell a new first page from an appended one.
        viewModel.getCommentList().observe(this, new Observer<List<CommentItemBean>>() {
            @Override
            public void onChanged(List<CommentItemBean> commentItemBeans) {
                // 设置参数是 刷新
                adapter.addItems(commentItemBeans, refresh);
            }
        });

        // Ends the pull indicator and the loading view; a true value hides the list, false shows
        // it again.
        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerView.finishLoading();

                dismissLoading();
                if (aBoolean) { // 数据为空
                    hideRecyclerView();
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The value is passed on as the list's has-more state, which controls whether load-more
        // can fire again.
        viewModel.getFinishState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                binding.recyclerView.setHasMore(hasMore);
            }
        });

        // Reports the post outcome: on true the list reloads from the first page and a success
        // toast shows; on false only a failure toast appears.
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();

                if (success) {
                    loadComments(true);
                    ToastAlone.showSuccess(R.string.str_toast_success);

                    if (sourceType == 4) {
                        RxBus.getDefault().post(new BusEvent(10021));
                    }
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });

        // The dialog is closed first whatever the result; on success every row whose user id
        // equals commentIdLive's value is marked hidden, the list is redrawn, and event 10086
        // carries that id.
        viewModel.primaryStateLive.observe(this,aBoolean -> {
            if (null != reportDialog) {
                reportDialog.dismiss();
            }
            if (aBoolean) {
                // With no adapter the method returns before the success toast.
                if (adapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                //更新成功后，其他不相关的地方不需要实际更新
                //只需更新UI 进行隐藏就可以
                String deleteUserIds = viewModel.commentIdLive.getValue();
                List<CommentItemBean> mlist = adapter.getList();
                if (mlist != null) {
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i) != null && TextUtils.equals(mlist.get(i).getUserId(), deleteUserIds)) {
                            mlist.get(i).setHide(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    RxBus.getDefault().post(new BusEvent(10086, deleteUserIds));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });

        // Same flow as above, but matching rows are unhidden and event 10087 is posted.
        viewModel.secondaryStateLive.observe(this,aBoolean -> {
            if (null != reportDialog) {
                reportDialog.dismiss();
            }
            if (aBoolean) {
                if (adapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                String deleteUserIds = viewModel.commentIdLive.getValue();
                List<CommentItemBean> mlist = adapter.getList();
                if (mlist != null) {
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i) != null && TextUtils.equals(mlist.get(i).getUserId(), deleteUserIds)) {
                            mlist.get(i).setHide(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    RxBus.getDefault().post(new BusEvent(10087, deleteUserIds));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });

        // On success, matching rows lose both their blocked and hidden flags, and event 10093 is
        // posted.
        viewModel.reportResultLive.observe(this,aBoolean -> {
            if (null != reportDialog) {
                reportDialog.dismiss();
            }

            if (aBoolean) {
                if (adapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));
                String deleteUserIds = viewModel.commentIdLive.getValue();
                List<CommentItemBean> mlist = adapter.getList();

                if (mlist != null) {
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i) != null && TextUtils.equals(mlist.get(i).getUserId(), deleteUserIds)) {
                            mlist.get(i).setPullBlack(false);
                            mlist.get(i).setHide(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    RxBus.getDefault().post(new BusEvent(10093, deleteUserIds));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            bookId = intent.getStringExtra("bid");
            // A missing "cid" extra gives chapter id 0.
            chapterId = intent.getLongExtra("cid", 0);
            paragraphId = intent.getStringExtra("pid");
        }


        // A non-empty paragraph id switches the screen to paragraph mode before the adapter is
        // built, so the adapter gets the paragraph source values.
        if (!TextUtils.isEmpty(paragraphId)) {
            source = "6";
            sourceType = 4;
        }

        adapter = new ReaderCommentAdapter(this, source,sourceType);

        binding.recyclerView.setLinearLayout();
        binding.recyclerView.initRefreshView();
        binding.recyclerView.setPullRefreshEnable(true);

        binding.recyclerView.setAdapter(adapter);
        // Adds 80dp of space above the first row and below the last; see TopDecoration.
        binding.recyclerView.addItemDecoration(new TopDecoration(DimensionPixelUtil.dip2px(this, 80)));

        binding.recyclerView.getSwipeRefreshLayout().setRefreshHeader(new RefreshHeaderView (this));
        binding.recyclerView.getSwipeRefreshLayout().setNeedRefreshDelayed(false);

        // The loading view stays until the refresh-state observer dismisses it after the first
        // page comes back.
        toggleLoading();

        loadComments(true);
    }

    @Override
    public ReaderCommentViewModel createViewModel() {
        return getActivityViewModel(ReaderCommentViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 10007 reloads from the first page. 10086, 10087 and 10093 patch rows by the user id carried
     * in the event, and 10002 unhides rows of the logged-in user read from SpData. An empty id
     * leaves the list unchanged.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        if (event.type == 10007) {
            loadComments(true);
        } else if (event.type == 10086) {
            if (adapter == null) return;
            String deleteUserIds = (String) event.getData();
            if (TextUtils.isEmpty(deleteUserIds)) return;
            List<CommentItemBean> mlist = adapter.getList();
            if (mlist == null) return;
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getUserId().equals(deleteUserIds)) {
                    mlist.get(i).setHide(true);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (event.type == 10087) {
            if (adapter == null) return;
            String deleteUserIds = (String) event.getData();
            if (TextUtils.isEmpty(deleteUserIds)) return;
            List<CommentItemBean> mlist = adapter.getList();
            if (mlist == null) return;
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getUserId().equals(deleteUserIds)) {
                    mlist.get(i).setHide(false);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (event.type == 10093) {
            //黑名单解封
            if (adapter == null) return;
            String deleteUserIds = (String) event.getData();
            if (TextUtils.isEmpty(deleteUserIds)) return;
            List<CommentItemBean> mlist = adapter.getList();
            if (mlist == null) return;
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getUserId().equals(deleteUserIds)) {
                    mlist.get(i).setPullBlack(false);
                    mlist.get(i).setHide(false);
                }
            }

            adapter.notifyDataSetChanged();
        } else if (event.type == 10002) {
            if (adapter == null) return;
            String deleteUserIds = SpData.getUserId();
            if (TextUtils.isEmpty(deleteUserIds)) return;
            List<CommentItemBean> mlist = adapter.getList();
            if (mlist == null) return;
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).getUserId().equals(deleteUserIds)) {
                    mlist.get(i).setHide(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Stores the flag before the request so the list observer can pair the result with the right
     * mode; a second call before the first returns overwrites it.
     */
    private void loadComments(boolean refresh) {
        this.refresh = refresh;
        viewModel.loadComments(bookId, chapterId, paragraphId, refresh);
    }


    /**
     * Pads only the ends of a vertical linear list. With 3 items, position 0 gets offset on top,
     * position 2 gets it at the bottom and position 1 gets nothing; a single item only gets the
     * bottom offset. Other layouts get no offsets.
     */
    public class TopDecoration extends RecyclerView.ItemDecoration {

        public int offset;

        public TopDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (linearLayoutManager!=null&&linearLayoutManager.getOrientation() == RecyclerView.VERTICAL){

                if (linearLayoutManager.getItemCount() == 1){
                    outRect.bottom = offset;
                }else {
                    if (parent.getChildAdapterPosition(view)==0){
                        outRect.top = offset;
                    }else if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1){
                        outRect.bottom = offset;
                    }
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }

    /**
     * Used when the refresh state reports no data.
     */
    private void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
    }


    /**
     * Close-button and outside taps come through here, so the overlay fades out to match the
     * fade-in from launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,android.R.anim.fade_out);
    }

    /**
     * Slides the input panel back to translation 0 over 400ms, reversing the downward slide from
     * hideCommentInput. The panel is made visible, the placeholder hidden, the keyboard shown and
     * the list scrolled to the top as the animation starts, so the panel is on screen while it
     * slides.
     */
    public void showCommentInput() {
        binding.commentLayout.animate()
                .translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.commentLayout.setVisibility(View.VISIBLE);
                        binding.commentFake.setVisibility(View.GONE);
                        // 显示键盘
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);

                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.showSoftInput(binding.commentEdit, 0); // 显示键盘
                        }
                        binding.recyclerView.scrollToTop();
                    }
                })
                .start();
    }

    private void hideCommentInput() {
        // 隐藏发表评论的部分
        if (binding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        // 获取InputMethodManager
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null) {
            // The keyboard is hidden before the slide so it does not stay open over the moving
            // panel.
            inputManager.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }

        // The panel slides down by its own height; only when the animation ends is it set to GONE
        // and the placeholder shown again, so a later show starts from this offset.
        binding.commentLayout.animate()
                .translationY(binding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.commentEdit.clearFocus();
                        binding.commentLayout.setVisibility(View.GONE);
                        binding.commentFake.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }
}
