/*
 * Shows an author's profile header and book list in a pull-to-refresh list, and lets a logged-in
 * user follow, unfollow, block, unblock or report that author. initData reads the author id from
 * the launch intent, sizes the title bar, attaches the adapter and requests the first page. The
 * view model answers through LiveData, which initObservers routes to bindAuthorInfo, to the
 * error/content switch, and to the follow and block handlers. The follow and block flags live in
 * fields, are redrawn by refreshFollowView, and are broadcast over RxBus as event types 10303 and
 * 10302, while onBusEvent applies the same events when they arrive. Scrolling adds up an offset
 * that fades the title bar from transparent to white.
 */
package com.cynonor.meganovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.AuthorBookAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityAuthorBinding;
import com.cynonor.meganovel.model.AuthorInfo;
import com.cynonor.meganovel.model.AuthorInfoModel;
import com.cynonor.meganovel.model.AuthorNewInfo;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.AuthorPageDialog;
import com.cynonor.meganovel.ui.dialog.BlackConfirmDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.StatusView;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.AuthorViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者页面Activity
 */
public class AuthorPageActivity extends BaseActivity<ActivityAuthorBinding, AuthorViewModel> {

    /**
     * 作者ID
     */
    public String authorId = "";
    /**
     * 作者作品列表适配器
     */
    public AuthorBookAdapter adapter;
    /**
     * 滚动偏移量
     */
    public int scrollOffset = 0;
    /**
     * 状态栏高度
     */
    public int statusBarHeight;
    /**
     * 滚动阈值（超过这个距离完全显示顶部）
     */
    public int scrollThreshold;
    /**
     * 当前请求是否为刷新
     */
    public boolean isRefreshing;

    /**
     * Set from server data, from the follow LiveData or from a 10303/10302 bus event;
     * updateFollowButton ignores it while isPullBlack is true.
     */
    public boolean isFollowing; // 关注状态

    /**
     * Takes priority over isFollowing when the button is drawn, and decides which dialog type the
     * follow and menu buttons open.
     */
    public boolean isPullBlack; // 黑名单状态

    /**
     * Sent URI-encoded as the reportName query value in the report page URL.
     */
    public String nickname = "";
    /**
     * Holds the pseudonym for authors that have a non-empty one, otherwise the nickname; it stays
     * null until the first bind, and it feeds both the title and the block confirmation dialog.
     */
    public String displayName;

    /**
     * 启动作者页面
     * @param activity Activity实例
     * @param autoId 作者ID
     */
    public static void launch(Activity activity, String autoId) {
        // The "authorId" extra key must match the key read back in initData.
        Intent intent = new Intent(activity, AuthorPageActivity.class);
        intent.putExtra("authorId", autoId);
        activity.startActivity(intent);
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
    public int getLayoutId() {
        return R.layout.activity_author;
    }

    @Override
    public void initEvents() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // A retry after a network error reloads from the first page, so the header row is
                // rebuilt.
                requestAuthorInfo(true);
            }
        });
        binding.followControlRl.setOnClickListener(this::onFollowClick);
        binding.followControlMenu.setOnClickListener(this::onMoreClick);

        // Adds each dy into scrollOffset, so it tracks distance from the top; for example, three
        // scrolls of 20px give 60.
        binding.mPullLoadMoreRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    scrollOffset += dy;
                    updateTitleAlpha(scrollOffset, scrollThreshold);
                }
            }
        });

        binding.mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ends the pull header and footer indicators at once instead of waiting for the
                // response.
                stopRefreshing();
                // Passing false makes bindAuthorInfo append the page rather than replace the list.
                requestAuthorInfo(false);
            }

            @Override
            public void onRefresh() {
                stopRefreshing();
                requestAuthorInfo(true);
            }
        });

    }

    @Override
    public int getBindingVariableId() {
        return BR.authorViewModel;
    }

    @Override
    public void initObservers() {
        viewModel.authorInfoLiveData.observe(this, new Observer<AuthorNewInfo>() {
            @Override
            public void onChanged(AuthorNewInfo authorNewInfo) {
                bindAuthorInfo(authorNewInfo);
            }
        });

        viewModel.getRefreshState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasException) {
                // true means the load failed, which swaps the list for the network error view;
                // false shows the list.
                if (hasException) {
                    showNetError();
                } else {
                    showContentView();
                }
            }
        });

        viewModel.followStateLiveData.observe(this, this::postFollowStatus);
        viewModel.blackStateLiveData.observe(this, this::postBlackStatus);
    }

    @Override
    public void initData() {
        if(getIntent() != null) {
            // getStringExtra returns null when the extra is absent; the TextUtils.isEmpty checks
            // in the click handlers treat that like an empty id.
            authorId = getIntent().getStringExtra("authorId");
        }

        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The header span of 86dp in pixels, minus the status bar. If dip2px gives 258px and the
        // status bar is 72px, the title bar turns fully white after 186px of scroll.
        scrollThreshold = DimensionPixelUtil.dip2px(this, 86) - statusBarHeight;

        // 设置标题栏高度，考虑状态栏高度
        adjustTitleHeight();
        // Built only after authorId has been read, because the adapter receives the id.
        adapter = new AuthorBookAdapter(this, authorId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mPullLoadMoreRecyclerView.setLayoutManager(layoutManager);
        binding.mPullLoadMoreRecyclerView.setAdapter(adapter);

        // 请求作者数据
        requestAuthorInfo(true);
    }

    @Override
    public AuthorViewModel createViewModel() {
        return getActivityViewModel(AuthorViewModel.class);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFollowClick(View view) {
        // Drops rapid repeat taps, so one tap cannot send the follow request twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Guests are sent to login and no request is made.
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            return;
        }
        if (!TextUtils.isEmpty(authorId)) {
            // For a blocked author, dialog type 0 is shown; its block action unblocks with
            // blockAuthor(id, 0), and its report action does nothing.
            if (isPullBlack) {
                AuthorPageDialog authorPageDialog = new AuthorPageDialog(0, this, new AuthorPageDialog.AuthorPageDialogListener() {
                    @Override
                    public void onReport() {

                    }

                    @Override
                    public void onBlock() {
                        toggleLoading();
                        viewModel.blockAuthor(authorId, 0);
                    }
                });
                authorPageDialog.show();
            } else {
                // When already following, dialog type 1's block action unfollows with
                // followAuthor(id, 0). When not following, the follow is sent directly with flag
                // 1.
                if (isFollowing) {
                    AuthorPageDialog authorPageDialog = new AuthorPageDialog(1, this, new AuthorPageDialog.AuthorPageDialogListener() {
                        @Override
                        public void onReport() {

                        }

                        @Override
                        public void onBlock() {
                            toggleLoading();
                            viewModel.followAuthor(authorId, 0);
                        }
                    });
                    authorPageDialog.show();
                } else {
                    // The loading state started here is closed by dismissLoading in
                    // postFollowStatus once followStateLiveData emits.
                    toggleLoading();
                    viewModel.followAuthor(authorId, 1);
                }
            }
        }
    }

    private void onMoreClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            return;
        }
        if (!TextUtils.isEmpty(authorId)) {
            // The menu opens dialog type 2 (report or unblock) for a blocked author, or dialog
            // type 3 (report or block) otherwise.
            if (isPullBlack) {
                // 取消黑名单
                AuthorPageDialog authorPageDialog = new AuthorPageDialog(2, this, new AuthorPageDialog.AuthorPageDialogListener() {
                    @Override
                    public void onReport() {
                        // Builds the report URL query with the nickname encoded and the id
                        // unencoded; a nickname "A B" becomes reportName=A%20B.
                        JumpPageUtils.launchWeb(AuthorPageActivity.this, Global.getReportAuthorUrl() + "?reportName=" + Uri.encode(nickname) + "&reportId=" + authorId, "authorpage");
                    }

                    @Override
                    public void onBlock() {
                        toggleLoading();
                        viewModel.blockAuthor(authorId, 0);
                    }
                });
                authorPageDialog.show();

            } else {
                AuthorPageDialog authorPageDialog = new AuthorPageDialog(3, this, new AuthorPageDialog.AuthorPageDialogListener() {
                    @Override
                    public void onReport() {
                        JumpPageUtils.launchWeb(AuthorPageActivity.this, Global.getReportAuthorUrl() + "?reportName=" + Uri.encode(nickname) + "&reportId=" + authorId, "authorpage");
                    }

                    @Override
                    public void onBlock() {
                        // Blocking needs a second confirmation that names displayName; only
                        // confirm() sends blockAuthor(id, 1).
                        BlackConfirmDialog blackConfirmDialog = new BlackConfirmDialog(displayName, AuthorPageActivity.this, new BlackConfirmDialog.BlackConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                toggleLoading();
                                viewModel.blockAuthor(authorId, 1);
                            }
                        });
                        blackConfirmDialog.show();
                    }
                });
                authorPageDialog.show();
            }
        }
    }

    /**
     * 请求作者信息
     * @param isRefresh 是否刷新请求
     */
    private void requestAuthorInfo(boolean isRefresh) {
        // When offline, it shows the error and returns before isRefreshing changes or the view
        // model is called.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetError();
            return;
        }
        // Stored before the load so that bindAuthorInfo, run later from the LiveData, knows
        // whether to replace or append.
        this.isRefreshing = isRefresh;
        prepareLoading();
        viewModel.loadAuthorInfo(authorId, isRefresh);
    }

    /**
     * 停止刷新状态
     */
    public final void stopRefreshing() {
        binding.mPullLoadMoreRecyclerView.getSwipeRefreshLayout().finishRefresh();
        binding.mPullLoadMoreRecyclerView.getSwipeRefreshLayout().finishLoadMore();
    }

    /**
     * 显示网络错误状态
     */
    private void showNetError() {
        binding.mPullLoadMoreRecyclerView.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.showNetworkStatus();
        // The follow control stays hidden until a later bind with author info runs
        // refreshFollowView again.
        binding.followControlView.setVisibility(View.GONE);
        dismissLoading();
    }

    /**
     * 显示内容视图
     */
    private void showContentView() {
        binding.mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
        dismissLoading();
    }

    /**
     * 绑定作者信息数据
     * @param authorNewInfo 作者信息模型
     */
    public final void bindAuthorInfo(AuthorNewInfo authorNewInfo) {
        // Builds adapter rows: an author header row only on a refresh, then one row per book. A
        // refresh with author info and 10 books replaces the list with 11 rows; a load-more with
        // 10 books appends 10 rows.
        AuthorInfo authorInfo = authorNewInfo.getAuthorInfo();
        List<AuthorInfoModel> authorInfoModels = new ArrayList();
        if (authorInfo != null) {
            isPullBlack = authorInfo.isPullBlack();
            isFollowing = authorInfo.isFollow();
            nickname = authorInfo.getNickname();
            refreshFollowView();
            // Authors with a non-empty pseudonym show it; everyone else shows the nickname.
            if (authorInfo.isAuthor() && !TextUtils.isEmpty(authorInfo.getPseudonym())) {
                displayName = authorInfo.getPseudonym();
            } else {
                displayName = authorInfo.getNickname();
            }
            TextViewUtils.setText(binding.authorName, displayName);

            AuthorInfoModel authorInfoModel = new AuthorInfoModel();
            authorInfoModel.setAuthorInfo(authorInfo);
            if(isRefreshing) {
                authorInfoModels.add(authorInfoModel);
                // A refresh clears any earlier no-more-data flag so load-more works again.
                binding.mPullLoadMoreRecyclerView.getSwipeRefreshLayout().setNoMoreData(false);
            }
        }
        AuthorNewInfo.BookListBean bookListBean = authorNewInfo.getBookListBean();
        // An empty or missing book page marks the end of the list, which stops further load-more
        // calls.
        if(bookListBean != null && bookListBean.getBooks() != null && !bookListBean.getBooks().isEmpty()) {
            for (RecordsBean model : bookListBean.getBooks()) {
                AuthorInfoModel authorInfoModel = new AuthorInfoModel();
                authorInfoModel.setRecordsBean(model);
                authorInfoModels.add(authorInfoModel);
            }
        } else {
            // 无更多数据
            binding.mPullLoadMoreRecyclerView.getSwipeRefreshLayout().setNoMoreData(true);
        }
        // When there is neither a header row nor any books, the adapter is left unchanged.
        if(authorInfoModels.size() > 0) {
            adapter.updateBooks(authorInfoModels, isRefreshing);
        }
    }

    /**
     * 刷新关注按钮状态
     */
    public final void refreshFollowView() {
        String userId = SpData.getUserId();
        // The follow control is hidden when viewing one's own page, that is when the author id
        // equals the logged-in user id.
        if (TextUtils.equals(authorId, userId)) {
            binding.followControlView.setVisibility(View.GONE);
        } else {
            binding.followControlView.setVisibility(View.VISIBLE);
        }
        // The redraw goes through GnSchedulers.main rather than a direct call; both LiveData
        // observers and RxBus events reach this method.
        GnSchedulers.main(this::updateFollowButton);
    }

    /**
     * 更新关注按钮UI
     */
    public final void updateFollowButton() {
        // There are three button states: blocked (grey, no mark), following (grey with mark) and
        // follow (accent background, white text).
        if (isPullBlack) {
            binding.followControlRl.setBackgroundResource(R.drawable.shape_author_follow_btn_grey_bg);
            binding.followControlMark.setVisibility(View.GONE);
            binding.followControlText.setText(R.string.str_blocked);
            binding.followControlText.setTextColor(getResources().getColor(R.color.color_100_999999));
        } else {
            if(isFollowing) {
                binding.followControlRl.setBackgroundResource(R.drawable.shape_author_follow_btn_grey_bg);
                binding.followControlMark.setVisibility(View.VISIBLE);
                binding.followControlText.setText(R.string.str_community_following);
                binding.followControlText.setTextColor(getResources().getColor(R.color.color_100_999999));
            } else {
                binding.followControlRl.setBackgroundResource(R.drawable.shape_author_follow_btn_bg);
                binding.followControlMark.setVisibility(View.GONE);
                binding.followControlText.setText(R.string.str_community_follow);
                binding.followControlText.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * 处理关注、拉黑状态变更事件
     *
     * @param event
     */
    @Override
    public void onBusEvent(BusEvent event) {
        // Both event types carry a list of [authorId, flag], where "1" means set; events for any
        // other author are ignored.
        if (event.type == 10303) {
            // 关注列表状态
            List<String> strings = (List<String>) event.getData();
            if (strings != null) {
                String id = strings.get(0);
                String flag = strings.get(1);

                // 传递的id不为空
                if (!TextUtils.isEmpty(id) && id.equals(authorId)) {
                    if (TextUtils.equals(flag, "1")) {
                        isFollowing = true;
                    } else {
                        isFollowing = false;
                    }
                    refreshFollowView();

                }
            }
        } else if (event.type == 10302) {
            List<String> strings = (List<String>) event.getData();
            if (strings != null) {
                String id = strings.get(0);
                String isBlack = strings.get(1);

                if (!TextUtils.isEmpty(id) && id.equals(authorId)) {
                    if (TextUtils.equals(isBlack, "1")) {
                        // Blocking also clears following; unblocking leaves isFollowing as it was.
                        isPullBlack = true;
                        isFollowing=false;
                    } else {
                        isPullBlack = false;
                    }
                    refreshFollowView();
                }
            }
        }
    }

    /**
     * Closes the loading started by the follow click, redraws the button, then broadcasts 10303
     * with [authorId, "1" or "0"] so that other screens can update.
     */
    private void postFollowStatus(Boolean isFollow) {
        // 刷新状态
        dismissLoading();
        isFollowing = isFollow;
        refreshFollowView();

        List<String> strings = new ArrayList<>();
        strings.add(authorId);
        if (isFollow) {
            strings.add("1"); // 已关注
        } else {
            strings.add("0"); // 未关注
        }
        RxBus.getDefault().post(new BusEvent(10303, strings));
    }

    /**
     * 刷新黑名单数据
     *
     */
    private void postBlackStatus(Boolean isBlack) {
        // This is the block counterpart of postFollowStatus; it broadcasts 10302 with [authorId,
        // "1" or "0"].
        dismissLoading();
        isPullBlack = isBlack;
        refreshFollowView();

        List<String> strings = new ArrayList<>();
        strings.add(authorId);
        if (isBlack) {
            strings.add("1"); // 黑名单
        } else {
            strings.add("0");
        }
        RxBus.getDefault().post(new BusEvent(10302, strings));
    }

    /**
     * 设置标题栏高度，考虑状态栏高度
     */
    public final void adjustTitleHeight() {
        // 设置标题栏总高度 = 状态栏高度 + 实际内容高度
        int contentHeight = DimensionPixelUtil.dip2px(this, 44); // 44dp内容高度
        // The total height is the status bar plus 44dp, so the title content sits below the status
        // bar while the bar's background covers both.
        binding.rlTitleLayout.getLayoutParams().height = statusBarHeight + contentHeight;
    }

    /**
     * 根据滚动偏移更新标题栏透明度
     */
    public final void updateTitleAlpha(int offset, int threshold) {
        // There are three bands. At offset 0 the bar is transparent with a white back icon and a
        // hidden name. At or beyond the threshold it is opaque white with the name and a dark
        // icon. In between, the name is gone and the background is white with a proportional
        // alpha. The back icon is only changed in the two outer bands.
        if (offset == 0) {
            // 偏移为0时完全透明
            binding.rlTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            binding.rlTitleLayout.setAlpha(1f);
            binding.authorName.setVisibility(View.INVISIBLE);
            binding.ivBack.setImageResource(R.drawable.icon_back_white);
            return;
        }else if(Math.abs(offset) >= threshold) {
            // 大于等于阈值时完全不透明
            binding.rlTitleLayout.setAlpha(1f);
            binding.rlTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
            binding.authorName.setVisibility(View.VISIBLE);
            binding.ivBack.setImageResource(R.drawable.ic_black_back);
            return ;
        } else {
            binding.authorName.setVisibility(View.GONE);
            int toColor = getResources().getColor(R.color.white);
            // Multiplying by 1f forces float division; integer division would give 0 for every
            // offset below the threshold. An offset of 93 with a threshold of 186 gives a ratio of
            // 0.5.
            int bgColor=blendColor(toColor, Math.abs(offset * 1f) / threshold);
            binding.rlTitleLayout.setBackgroundColor(bgColor);
        }
    }

    /**
     * 按比例调整颜色的透明度
     *
     * @param toColor  目标颜色
     * @param ratio    混合比例 [0, 1]，其中0为透明，1为toColor
     * @return 混合后的颜色
     */
    public int blendColor(int toColor, float ratio) {
        // Keeps the RGB channels and scales only the alpha. White 0xFFFFFFFF at ratio 0.5 gives
        // alpha (int)(255 * 0.5) = 127, which is 0x7FFFFFFF.
        int red = Color.red(toColor);
        int green = Color.green(toColor);
        int blue = Color.blue(toColor);

        // 计算透明度，根据混合比例调整
        int alpha = (int) (Color.alpha(toColor) * ratio);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 准备加载状态
     */
    public final void prepareLoading() {
        // Hides any earlier error view so it does not stay on screen while the new load runs.
        toggleLoading();
        binding.statusView.hideStatus();
    }

}
