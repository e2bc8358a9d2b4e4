/*
 * Shows the comments for one book, whose id arrives as the "bookId" intent extra, in a
 * pull-to-refresh list that loads more pages as the user scrolls. initData builds the recycler
 * view and adapters, initEvents sends refresh and load-more gestures through loadComments into the
 * view model, and initObservers turns view-model results into title text, list contents and
 * loading or empty states. The report dialog sends hide, unhide and unblock requests. Their
 * success observers change the matching comments in place and post the bus codes that onBusEvent
 * also handles. A successful like sets hasChanged, and either back path then posts 10007.
 */
package com.cynonor.meganovel.ui.comment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.CommentsAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityCommentsListBinding;
import com.cynonor.meganovel.listener.ReportListener;
import com.cynonor.meganovel.model.CommentItemBean;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.RateDialog;
import com.cynonor.meganovel.ui.dialog.ReportDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.RateUsUtil;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CommentsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.List;

/**
 * initEvents calls setItemClickListener on commentsAdapter, which only initData creates, so
 * initData has to run first or that call fails on null.
 */
public class CommentsListActivity extends BaseActivity<ActivityCommentsListBinding, CommentsViewModel> {

    /**
     * Holds the live comment list; every bus branch and success observer edits its items through
     * getComments and then calls notifyDataSetChanged instead of reloading.
     */
    public CommentsAdapter commentsAdapter;

    /**
     * Wraps commentsAdapter and is the adapter actually set on the recycler view.
     */
    public HeaderAdapter headerAdapter;

    public String bookId;

    /**
     * Mode of the latest loadComments call, read later by updateTitle when the response arrives,
     * so the list is replaced or appended according to the request that was last started.
     */
    public boolean isRefreshing;
    /**
     * Set only when errorState reports success; updateTitle then scrolls to the top once and
     * clears it.
     */
    public boolean needRefreshAfterReport;
    /**
     * Set by a successful like; onBackPressed and onBackClick post 10007 only when it is true.
     */
    public boolean hasChanged;

    /**
     * Built lazily by showRateDialog and reset to null by dismissRateDialog.
     */
    public RateDialog rateDialog;

    /**
     * The extra key "bookId" must match the key initData reads; otherwise bookId stays null.
     */
    public static void lunch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }

    /**
     * Moves the title down by the status-bar height and pads the list top by the same amount; the
     * cast requires the title's parent to give it FrameLayout.LayoutParams, or it throws
     * ClassCastException.
     */
    private void adjustTopInsets() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleLayout.setLayoutParams(layoutParams);
        binding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

    }

    /**
     * Dispatches on event.type; 10007 and 10037 return early, and the later codes are distinct, so
     * at most one branch runs per event.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        int code = event.type;
        // Reloads from the first page, as a pull-to-refresh does.
        if (code == 10007) {

            loadComments(true);
            return;
        }
        // The data is an activity name, and the rating prompt opens only when it equals this
        // activity's name, so an event aimed at another screen does nothing here.
        if (code == 10037) {
            String activityName = (String) event.getData();
            boolean isShow = TextUtils.equals(activityName,getActivityName());
            if(isShow){
                RateUsUtil.showRatingDialog(this,"pllb");
            }
            return;
        }

        // Marks every comment by the user id in the data as hidden; null items are skipped, and an
        // empty id changes nothing. A null adapter returns from the whole method.
        if (code == 10086 ){
            // 屏蔽评论
            if (commentsAdapter == null) return;
            String currentUserId = (String) event.getData();
            if(!TextUtils.isEmpty(currentUserId)){
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i=0 ; i < commentItemBeans.size();i++) {
                        if (commentItemBeans.get(i) != null) {
                            if(TextUtils.equals(commentItemBeans.get(i).getUserId(),currentUserId)){
                                commentItemBeans.get(i).setHide(true);
                            }
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }
            }
        }


        // Mirror of the 10086 branch that sets hide back to false for the given user.
        if (code == 10087 ){
            // 取消屏蔽评论
            if (commentsAdapter == null) return;
            String currentUserId = (String) event.getData();
            if(!TextUtils.isEmpty(currentUserId)){
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i=0 ; i < commentItemBeans.size();i++) {
                        if (commentItemBeans.get(i) != null) {
                            if(TextUtils.equals(commentItemBeans.get(i).getUserId(),currentUserId)){
                                commentItemBeans.get(i).setHide(false);
                            }
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }
            }
        }

        // Clears both the pull-black and hide flags on every comment by the user id carried in the
        // data.
        if (code == 10093 ){
            if (commentsAdapter == null) return;
            String targetId = (String) event.getData();
            if(!TextUtils.isEmpty(targetId)){
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(targetId)) {
                            commentItemBeans.get(i).setPullBlack(false);
                            commentItemBeans.get(i).setHide(false);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }
            }
        }

        // Ignores the event data and unhides the signed-in user's own comments, using the id from
        // SpData; if no user id is stored, nothing changes.
        if (code == 10002 ){

            if (commentsAdapter == null) return;
            String currentId = SpData.getUserId();
            if(!TextUtils.isEmpty(currentId)){
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i=0 ; i < commentItemBeans.size();i++) {
                        if (commentItemBeans.get(i) != null) {
                            if(TextUtils.equals(commentItemBeans.get(i).getUserId(),currentId)){
                                commentItemBeans.get(i).setHide(false);
                            }
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comments_list;
    }



    @Override
    public void initEvents() {

        // Load-more asks for the next page and refresh restarts from the first; both go through
        // loadComments so the mode is recorded before the request.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {
                loadComments(true);
            }
        });

        binding.titleLayout.setOnLeftClickListener(this::onBackClick);

        // The callbacks give the row's flags and ids, and onCommentAction binds them into a report
        // dialog created for that click.
        commentsAdapter.setItemClickListener(new CommentsAdapter.CommentsItemClickListener() {
            @Override
            public void onCommentAction(Boolean pullBlack,Boolean isHide, String commentId,String content, String userId) {
                // A new dialog is built only when none exists, and the listener captures the
                // commentId, content and userId of that click; onDismiss clears reportDialog, so
                // each later click builds a dialog for its own comment.
                if (reportDialog == null) {
                    // Style is 2 when isHide is set and 1 otherwise, and pullBlack overrides
                    // either with 3.
                    int style = isHide?2:1;
                    style = pullBlack ? 3 : style;
                    // Each action except report and cancel first checks login; when logged out it
                    // opens login and dismisses the dialog without sending anything.
                    reportDialog = new ReportDialog(style, CommentsListActivity.this, new ReportListener() {
                        @Override
                        public void report() {
                            // Only content is Uri.encode'd, so a comment such as "a b&c" becomes
                            // "a%20b%26c" and cannot split the query; commentId and bookId are
                            // appended as they are.
                            if (isLoggedIn()) {
                                JumpPageUtils.launchWeb(CommentsListActivity.this, Global.getReportUrl() + "?sourceType=3&commentId="+commentId+"&content="+ Uri.encode(content) +"&bookId=" + bookId, "commentlist");
                            } else {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void unBlack() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // reportEnabled lets only the first tap send a request; later taps are
                            // ignored until the dialog's dismiss listener sets it back to true.
                            if (reportEnabled) {
                                reportEnabled = false;
                                // The result arrives through the reportSuccess observer, which
                                // dismisses the dialog and so reopens the gate.
                                viewModel.reportComment(userId,0);
                            }

                        }

                        @Override
                        public void cancelHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportEnabled) {
                                reportEnabled = false;
                                // The request's outcome comes back through one of the hide
                                // observers, which dismiss this dialog whether it succeeded or
                                // failed.
                                viewModel.hideUserComment(0,commentId,userId);
                            }

                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }

                        @Override
                        public void hideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportEnabled) {
                                reportEnabled = false;
                                viewModel.hideUserComment(1,commentId,userId);
                            }
                        }

                    });
                }

                // Stops a second show of the same dialog when it is already open.
                if (reportDialog.isShowing()) {
                    return;
                }
                reportDialog.show();
                // The listener is set on each show. It drops the dialog reference, so the next
                // click builds a dialog for its own comment, and it reopens reportEnabled.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportEnabled = true;
                    }
                });
            }

            @Override
            public void onCommentLike(int commentId) {
                // The outcome is reported through praiseSuccess, which sets hasChanged on success.
                viewModel.praiseComment(bookId, 0L, commentId);
            }

            @Override
            public void onCommentClick(CommentItemBean item) {
                JumpPageUtils.launchCommentDetail(CommentsListActivity.this,item,"2",1);
            }
        });

        // Tapping the placeholder opens the rating dialog, and the click is passed on to the
        // analytics tracker.
        binding.commentFakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showRateDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Reuses one dialog while it exists and sets the current bookId before each show.
     */
    public void showRateDialog() {

        if (rateDialog == null) {
            rateDialog = new RateDialog(this,"pllb");
        }

        if (rateDialog.isShowing()) {
            return;
        }


        rateDialog.setBookId(bookId);
        rateDialog.show();
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * Boxed flag shared by the three request actions of the report dialog; it is false while a
     * request is pending.
     */
    public Boolean reportEnabled  = true;

    /**
     * Null when no report dialog exists; set in onCommentAction and cleared by the dialog's
     * dismiss listener.
     */
    public ReportDialog reportDialog;
    @Override
    public void initObservers() {
        binding.titleLayout.setLineVisibility(View.VISIBLE);
        // Each page of results goes to updateTitle, which also feeds the adapter.
        viewModel.commentsInfo.observe(this, item -> {
            updateTitle(item);
        });

        viewModel.getFinishState().observe(this, state -> {
            updateHasMore(state);
        });

        // true shows the list and false shows the empty status, and both stop the loading
        // indicator.
        viewModel.getFirstLoadState().observe(this, state -> {
            showContent(state);
        });

        // true means the result came back empty, so the "no comment yet" status replaces the list.
        viewModel.getRefreshState().observe(this, state -> {
            if (state) {
                binding.statusView.showStatusWithImage(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(this, R.drawable.ic_common_empty));
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.statusView.setVisibility(View.GONE);
            }
        });

        // Despite its name, true here means the operation worked: it shows a success toast, flags
        // the scroll-to-top and reloads from the first page.
        viewModel.getErrorState().observe(this, state -> {
            dismissLoading();
            if (state) {
                ToastAlone.showSuccess(R.string.str_toast_success);
                needRefreshAfterReport = true;
                loadComments(true);
            } else {
                ToastAlone.showShort(R.string.str_fail);
            }
        });

        viewModel.loading.observe(this, state -> {
            if (state) {
                toggleLoading();
            } else {
                dismissLoading();
            }
        });

        // Only a successful like marks the list as changed; the back paths then post 10007.
        viewModel.praiseSuccess.observe(this, isSucceed -> {
            if (isSucceed) {
                hasChanged = true;
            }
        });

        // The dialog is dismissed before the result is checked, so its dismiss listener resets
        // reportEnabled even on failure. On success every comment by targetId is hidden and 10086
        // is posted with the same id; the event is posted only when the list exists.
        viewModel.hideUserSuccess.observe(this, isSuccess -> {
            if(reportDialog!=null){
                reportDialog.dismiss();
            }
            if (isSuccess) {
                if (commentsAdapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                String currentUserId = viewModel.targetId.getValue();
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(currentUserId)) {
                            commentItemBeans.get(i).setHide(true);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                    RxBus.getDefault().post(new BusEvent(10086,currentUserId));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });
        // Mirror of the previous observer: on success it unhides the target user's comments and
        // posts 10087.
        viewModel.hideReplySuccess.observe(this, isSuccess -> {
            if(reportDialog!=null){
                reportDialog.dismiss();
            }
            if (isSuccess) {
                if (commentsAdapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                String currentUserId = viewModel.targetId.getValue();
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i=0 ; i < commentItemBeans.size();i++) {
                        if (commentItemBeans.get(i) != null) {
                            if(TextUtils.equals(commentItemBeans.get(i).getUserId(),currentUserId)){
                                commentItemBeans.get(i).setHide(false);
                            }
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                    RxBus.getDefault().post(new BusEvent(10087,currentUserId));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });


        // On success it clears both the pull-black and hide flags for the target user and posts
        // 10093; the failure path only shows a toast.
        viewModel.reportSuccess.observe(this, success -> {
            if(reportDialog!=null){
                reportDialog.dismiss();
            }
            if (success) {
                if (commentsAdapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_operation_successfully));
                String targetId = viewModel.targetId.getValue();
                List<CommentItemBean> commentItemBeans = commentsAdapter.getComments();
                if(commentItemBeans!=null){
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(targetId)) {
                            commentItemBeans.get(i).setPullBlack(false);
                            commentItemBeans.get(i).setHide(false);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                    RxBus.getDefault().post(new BusEvent(10093,targetId));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });

    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public void initData() {
        // The fragment that runs must come first: bookId is read before the view model gets it,
        // and the insets are set before the list is shown.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        bookId = getIntent().getStringExtra("bookId");

        adjustTopInsets();
        adjustStatusView();

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Lets up to 20 spare views of view type 0 be kept for reuse, above RecyclerView's default
        // of 5 per type.
        recycledViewPool.setMaxRecycledViews(0, 20);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.initLayout();
        commentsAdapter = new CommentsAdapter();
        // The recycler view gets the header wrapper, while all list edits go to commentsAdapter.
        headerAdapter = new HeaderAdapter(commentsAdapter);
        binding.recyclerView.setAdapter(headerAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_comments));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        viewModel.setBookId(bookId);

    }
    /**
     * Posts a runnable through GnSchedulers that dismisses the dialog if it is showing, and drops
     * the reference so a later showRateDialog builds a new one.
     */
    public final void dismissRateDialog(){
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
            }
        });
        rateDialog = null;
    }

    /**
     * Follows the same rule as onBackClick, posting 10007 before leaving only when a like
     * succeeded.
     */
    @Override
    public void onBackPressed() {
        if (hasChanged) {
            RxBus.getDefault().post(new BusEvent(10007));
        }
        super.onBackPressed();
    }

    /**
     * Closes the rating dialog when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissRateDialog();
    }

    @Override
    public CommentsViewModel createViewModel() {
        return getActivityViewModel(CommentsViewModel.class);
    }

    /**
     * Tells the list whether another page can still be loaded.
     */
    public final void updateHasMore(boolean state) {
        binding.recyclerView.setHasMore(state);
    }

    public final void showContent(boolean state) {
        binding.recyclerView.finishLoading();
        if (state) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
        } else {
            binding.statusView.showStatusWithImage(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(this, R.drawable.ic_common_empty));
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    public final void onBackClick(View view) {
        if (hasChanged) {
            RxBus.getDefault().post(new BusEvent(10007));
        }
        finish();
    }

    /**
     * Counts above 1000 become one decimal plus "K" (1560 becomes "1.6K"), 2 to 1000 show as is
     * with the plural label, and 0 or 1 use the singular label. For Russian the title is always
     * rebuilt as the plural label, a colon and the count, such as "…:1".
     */
    public final void updateTitle(CommentsInfo item) {
        String countText ="";
        if(item.getTotal()>1){
            if (item.getTotal() > 1000) {
                countText = new DecimalFormat("0.0").format(item.getTotal() / 1000.0) + "K";
            } else {
                countText = (item.getTotal()) + "";
            }
            binding.titleLayout.setPopSemiBoldCenterText(getString(R.string.str_reviews)+" "+countText);
        }else{
            countText = (item.getTotal()) + "";
            binding.titleLayout.setPopSemiBoldCenterText(getString(R.string.str_review)+" "+countText);
        }
        if("ru".equals(LanguageUtils.getCurrentLanguage())){
            binding.titleLayout.setPopSemiBoldCenterText(getString(R.string.str_reviews)+":"+countText);
        }

        // Uses isRefreshing as stored by the last loadComments call to decide whether this page
        // replaces or extends the list.
        commentsAdapter.updateComments(item.getRecords(), isRefreshing);
        binding.recyclerView.finishLoading();
        // Only a reload started by a successful operation scrolls back to the top, and only once.
        if (needRefreshAfterReport) {
            binding.recyclerView.scrollToTop();
            needRefreshAfterReport = false;
        }
    }


    /**
     * Records the mode and updates the view model's page before checking the network. Offline, no
     * request is sent; the loading indicator and spinner stop and the empty status is shown.
     */
    public final void loadComments(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
        viewModel.updatePage(isRefreshing);

        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            viewModel.loadComments();

        } else {
            dismissLoading();
            showContent(false);
            binding.recyclerView.finishLoading();
        }
    }

    /**
     * Places the status view below the status bar plus 54dp; the cast needs margin layout params
     * on that view.
     */
    public final void adjustStatusView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.statusView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this,54);
        binding.statusView.setLayoutParams(layoutParams);
    }
}
