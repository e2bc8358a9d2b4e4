/*
 * Shows the signed-in author's books in a pull-to-refresh list with load-more paging, and turns
 * each row action into a dialog, a web page, a screen jump or a view-model request. initData
 * builds the adapter and requests page 1. reloadPage and the delete, restore and failure observers
 * set the shared pageNo before loadBookList sends it, and the writerBookList observer rebuilds
 * recordItems from each response and switches between the empty view and the list. Split-volume
 * buttons either show a quit hint directly or call checkBookStatus, whose answer arrives in the
 * bookStatusData observer. onResume and bus events reload page 1 after external changes.
 */
package com.cynonor.meganovel.ui.writer.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;
import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.FragmentWriterStoresBinding;
import com.cynonor.meganovel.listener.OnAuthorizationClickListener;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.StoreWriteDeleteBook;
import com.cynonor.meganovel.model.StoreWriterBookList;
import com.cynonor.meganovel.model.TagIconModel;
import com.cynonor.meganovel.model.WriterBookRestoreModel;
import com.cynonor.meganovel.model.WriterRecordList;
import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog;
import com.cynonor.meganovel.ui.dialog.ShareDialog;
import com.cynonor.meganovel.ui.dialog.SplitBookQuitHintDialog;
import com.cynonor.meganovel.ui.writer.AuthorCenterActivity;
import com.cynonor.meganovel.ui.writer.adapter.WriterStoreAdapter;
import com.cynonor.meganovel.ui.writer.dialog.ListBottomDialog;
import com.cynonor.meganovel.ui.writer.view.WriterEmptyView;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.StoresViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoresFragment extends BaseFragment<FragmentWriterStoresBinding, StoresViewModel> {
    /**
     * One-based index of the page last requested. A refresh sets it to 1, load-more adds one, and
     * a failed load of a later page takes one away again.
     */
    public int pageNo = 1;
    /**
     * Page size sent with each request. The end-of-list test in the list observer compares against
     * a literal 12 that equals this value.
     */
    public int pageSize = 12;
    public WriterStoreAdapter storeAdapter;
    public CenterCommonDialog centerDialog;
    public ListBottomDialog listBottomDialog;

    /**
     * Minimum total words a book needs before the contract flow opens. It is replaced on every
     * response that carries a book list.
     */
    public int contractWordsLimit;
    /**
     * Toast text shown when a book is under the word limit. It keeps the previous text when a
     * response brings an empty one.
     */
    public String contractWordsLimitTips = "";

    //标志是否更新签约信息
    public boolean pendingRefresh = false;

    /**
     * Set from each response. When true, page 1 gets an extra banner placeholder row and the empty
     * view shows its banner.
     */
    public boolean startFreeBook = false;
    /**
     * Appended to the banner URL on click. It stays "0" until the first response arrives.
     */
    public String followCount = "0";

    /**
     * Book chosen for deletion in the row menu, read later by the delete dialog's confirm button.
     */
    public WriterRecordListItem selectedItem;

    /**
     * Action values logged through logBannerEvent: the first when the banner row is added, the
     * second when it is clicked.
     */
    public String bannerAction = "expore";
    public String clickAction = "click";

    /**
     * Rows given to the adapter. On page 1 they start with empty placeholder items: one header
     * row, a banner row if startFreeBook is true and a task row if tasks are ongoing. Book records
     * follow, and later pages append to the same list.
     */
    public List<WriterRecordListItem> recordItems = new ArrayList<>();

    /**
     * Logs the create-book click with an empty parameter map.
     */
    private void logCreateBookClick() {
        HashMap<String, Object> datas = new HashMap<>();
        GnLog.getInstance().logClick("wblp", "createBook", null, datas);
    }

    /**
     * Chooses the value passed to setYRelativePos for a tip bubble. It returns 1 when the anchor's
     * visible centre is within 200dp of the screen bottom and 2 otherwise. For example, with a
     * 2000px screen, 3x density (200dp is 600px) and the centre at 1500px, the gap of 500px gives
     * 1. A null anchor gives 2.
     */
    private int getBubblePosition(View anchor) {
        if (anchor == null)
            return 2;
        Rect viewRect = new Rect();
        anchor.getGlobalVisibleRect(viewRect);
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // A zero screen height, centre or status-bar height means the measurement is unusable, so
        // the default of 2 is used. The status-bar height serves only as this guard.
        if (screenHeight != 0 && viewRect.centerY() != 0 && statusBarHeight != 0) {

            if (screenHeight - viewRect.centerY() > DimensionPixelUtil.dip2px(getActivity(), 200))
                return 2;
            else
                return 1;

        }
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_writer_stores;
    }

    @Override
    public int getVariableId() {
        return BR.storesViewModel;
    }

    @Override
    public void initView() {

        // Both callbacks end the pull indicator right after starting the request, without waiting
        // for data. The loading spinner driven by the view model's loading state covers the wait.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reloadPage(false);
                binding.recycleView.setPullLoadMoreCompleted();
            }

            @Override
            public void onRefresh() {
                reloadPage(true);
                binding.recycleView.setPullLoadMoreCompleted();
            }
        });


        // A finished delete resets to page 1 and reloads, so the deleted book leaves the list.
        viewModel.deleteBookData.observe(this, new Observer<StoreWriteDeleteBook>() {
            @Override
            public void onChanged(StoreWriteDeleteBook storeWriteDeleteBook) {
                //进行列表刷新
                pageNo = 1;
                loadBookList();
            }
        });


        // Rebuilds the rows from each list response, for a first page or a later one, based on the
        // current pageNo.
        viewModel.writerBookList.observe(this, new Observer<StoreWriterBookList>() {
            @Override
            public void onChanged(StoreWriterBookList storeBookList) {
                // These two are updated before the null check, so the banner state applies even to
                // a response with no book list.
                followCount = storeBookList.getFollowCount();
                startFreeBook = storeBookList.isStartFreeBook();
                binding.mWriterEmptyView.setShowBanner(startFreeBook);
                WriterRecordList recordList = storeBookList.getBookList();
                // With no book list, the empty view is shown and recordItems and the adapter are
                // left unchanged.
                if (recordList == null) {
                    showEmptyState(true);
                    return;
                }

                contractWordsLimit = storeBookList.getContractWordsLimit();

                if (!TextUtils.isEmpty(storeBookList.getContractWordsLimitTips())) {
                    contractWordsLimitTips = storeBookList.getContractWordsLimitTips();
                }

                List<WriterRecordListItem> records = recordList.getRecords();
                // Only page 1 clears the rows and adds the header placeholder, plus the banner
                // placeholder when the activity flag is on. Later pages only append.
                if (pageNo == 1) {
                    recordItems.clear();
                    recordItems.add(new WriterRecordListItem());
                    //判断是否开启了活动
                    if (startFreeBook) {
                        recordItems.add(new WriterRecordListItem());
                        logBannerEvent(bannerAction);
                    }
                }

                // This check runs on every page, but only page 1 appends the ongoing-task
                // placeholder row when the count is above zero.
                if (storeBookList.getKeyBookTaskCountInfo() != null) {
                    if (pageNo == 1 && storeBookList.getKeyBookTaskCountInfo().getOngoingTask() > 0) {
                        recordItems.add(new WriterRecordListItem());
                    }
                    // Passes the task counts to the host activity when it is an
                    // AuthorCenterActivity. This happens on every page, not just page 1.
                    if (getActivity() != null && getActivity() instanceof AuthorCenterActivity) {
                        ((AuthorCenterActivity) getActivity()).updateFollowUpEntrance(storeBookList.getKeyBookTaskCountInfo());
                    }
                }
                storeAdapter.setShowBanner(startFreeBook);

                // Any non-empty page first allows more, then closes load-more if it holds fewer
                // than 12 records. For example, 12 records keep load-more open, while 5 records or
                // none end it.
                if (records != null && records.size() > 0) {
                    recordItems.addAll(records);
                    binding.recycleView.setHasMore(true);
                    if (records.size() < 12) {
                        binding.recycleView.setHasMore(false);
                    }
                } else {
                    binding.recycleView.setHasMore(false);
                }

                // Treats the list as empty when it holds only placeholder rows. For example, page
                // 1 with the banner on, two ongoing tasks and no records has 3 rows, which shows
                // the empty view.
                if (recordItems.size() == 1 ||
                        (recordItems.size() == 2 && startFreeBook)
                        || (recordItems.size() == 3 && startFreeBook && storeBookList.getKeyBookTaskCountInfo() != null
                        && storeBookList.getKeyBookTaskCountInfo().getOngoingTask() > 0)) {


                    showEmptyState(true);
                } else {
                    // The adapter receives the same recordItems list on every update.
                    storeAdapter.updateItems(recordItems);
                    showEmptyState(false);
                }

            }
        });

        // A finished restore reloads page 1 so the restored book shows, then confirms with a
        // toast.
        viewModel.restoreData.observe(this, new Observer<WriterBookRestoreModel>() {
            @Override
            public void onChanged(WriterBookRestoreModel writerBookRestoreModel) {
                //刷新数据
                reloadPage(true);
                ToastAlone.showShort(getResources().getString(R.string.str_writer_resume_book_success));
            }
        });


        // A failed later page steps pageNo back, so the next load-more asks for that page again.
        viewModel.getFirstLoadState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                if (!loaded && pageNo > 1) {
                    pageNo--;
                }
            }
        });

        // Drives the host's loading indicator from the view model's loading state. The cast
        // assumes the host is a BaseActivity.
        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ((BaseActivity) getActivity()).toggleLoading();
                } else {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
            }
        });

        // 监听检测书籍状态
        viewModel.bookStatusData.observe(this, new Observer<HashMap<String, Object>>() {
            // Handles the result of checkBookStatus, started from a split-volume button. The map's
            // "type" decides between opening the split web page, opening the volume list, showing
            // the quit hint or showing a toast.
            @Override
            public void onChanged(HashMap<String, Object> map) {
                // 关闭加载中
                if (getActivity() != null && getActivity() instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) getActivity()).dismissLoading();
                }

                // The host's loading indicator is closed before this check, so it also ends on an
                // empty result.
                if (map == null || map.isEmpty()) {
                    return;
                }
                try {
                    if (map.get("type") == null) {
                        return;
                    }
                    // The cast needs an Integer under "type". A value of another type throws, and
                    // the catch below swallows it.
                    int type = (int) map.get("type");
                    switch (type) {
                        // Type 1 opens the split page in a web view with the book id and language
                        // as query parameters.
                        case 1:
                            if (map.get("id") == null) {
                                return;
                            }
                            String bookId = (String) map.get("id");
                            String language = (String) map.get("language");
                            JumpPageUtils.launchWeb((BaseActivity) getActivity(), Global.getSplitFactoryUrl() + "?bookId=" + bookId + "&l=" + language, "split");
                            return;
                        // 去创建分卷
                        case 2:
                            if (map.get("id") == null) {
                                return;
                            }
                            // Type 2 opens the split-volume list for the returned book id.
                            String openBookId = (String) map.get("id");
                            JumpPageUtils.launchSplitBookListActivity(getActivity(), openBookId);
                            return;
                        // 退出创建分卷弹窗
                        case 6001:
                            // Type 6001 marks the row as quit in the adapter with the returned
                            // exit time, then shows the quit hint dialog. Its callbacks only log
                            // the show, out, back and cancel events.
                            if (storeAdapter != null) {
                                String id = (String) map.get("id");
                                String exitTime = (String) map.get("exit_time");
                                String openLanguage = (String) map.get("language");
                                storeAdapter.updateQuitState("quit", id, exitTime);
                                new SplitBookQuitHintDialog(getActivity(), exitTime, new OnAuthorizationClickListener() {
                                    @Override
                                    public void onConfirm() {
                                    }


                                    @Override
                                    public void onShow() {
                                        NRTrackLog.logTCJHTSTC("1", "show", id, openLanguage);
                                    }


                                    @Override
                                    public void onDialogCancel() {
                                        NRTrackLog.logTCJHTSTC("2", "out", id, openLanguage);
                                    }

                                    @Override
                                    public void onBackPressed() {
                                        NRTrackLog.logTCJHTSTC("2", "back", id, openLanguage);
                                    }

                                    @Override
                                    public void onCancel() {
                                        NRTrackLog.logTCJHTSTC("2", "cancel", id, openLanguage);
                                    }
                                }).showDialog();
                            }
                            return;
                        // 没有授权
                        case 5500:
                            ToastAlone.showShort(getResources().getString(R.string.str_split_no_auth));
                            return;
                        // 超时操作
                        case 6000:
                            ToastAlone.showSplitToastLong(getResources().getString(R.string.str_split_book_time));
                            return;
                    }

                } catch (Exception e) {
                    // Cast failures and missing data end here with only a stack trace, so the list
                    // stays as it was.
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Left empty: the first load starts in initData.
     */
    @Override
    public void loadData() {

    }


    /**
     * 显示删除对话框
     */
    public final void showDeleteDialog() {
        // Confirm deletes the selectedItem book, and the deleteBookData observer then reloads page
        // 1. Both buttons close the row menu if it is still open.
        centerDialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        centerDialog.setDescRegularStyle();
        centerDialog.setPageName("LanguageTipDialog");
        centerDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                // selectedItem is set in onItemMenuClick before this dialog opens, and the delete
                // path there never runs with a null item reaching this point.
                viewModel.deleteBook(selectedItem.getBookId());
                dismissBottomDialog();
            }

            @Override
            public void cancel() {
                dismissBottomDialog();
            }
        });
        // Empty title. The body asks for confirmation, followed by the delete and cancel labels.
        centerDialog.showContent("",
                getString(R.string.str_writer_delete_book_content),
                getString(R.string.str_writer_delete),
                getString(R.string.str_writer_cancel));
    }

    public final void dismissCenterDialog() {
        // The field is copied to a local before the null check, and the same holds in
        // dismissBottomDialog.
        BaseDialog dialog = centerDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void dismissBottomDialog() {
        BaseDialog dialog = listBottomDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }


    /**
     * 加载书籍列表
     */
    public final void loadBookList() {
        // Turning loading on makes the loading-state observer show the spinner. pageNo is read at
        // this moment, so callers must set it first.
        viewModel.setLoading(true);
        viewModel.loadWriterBooks(pageNo, pageSize, "");
    }

    @Override
    public StoresViewModel createViewModel() {
        return getViewModel(StoresViewModel.class);
    }

    /**
     * Refresh goes back to page 1, and load-more moves to the next page. For example, from page 2,
     * load-more requests page 3, and if that request fails the load-state observer sets pageNo
     * back to 2.
     */
    public final void reloadPage(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        loadBookList();
    }


    /**
     * 显示恢复弹窗
     */
    public final void showResumeDialog(WriterRecordListItem resumeBookItem) {
        // 显示恢复对话框
        CenterCommonDialog dialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        // The dialog is a local, not centerDialog, so onDestroy does not dismiss it.
        dialog.setDescRegularStyle();
        dialog.setPageName("LanguageTipDialog");

        // Confirm starts the restore with the loading spinner on, and the restoreData observer
        // then reloads page 1. Cancel only closes the row menu.
        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                //处理恢复逻辑
                if (resumeBookItem != null) {
                    String bookId = resumeBookItem.getBookId();
                    viewModel.setLoading(true);
                    viewModel.restoreBook(bookId);
                }
            }

            @Override
            public void cancel() {
                dismissBottomDialog();
            }
        });
        dialog.setDescTextSize();
        dialog.showContent("",
                getString(R.string.str_writer_resume_book_content),
                getString(R.string.str_writer_yes),
                getString(R.string.str_writer_no));
    }

    //条目事件处理
    public final void onItemMenuClick(WriterRecordListItem writerRecordListItem, View view, int position) {
        // Positions follow the list built in showItemMenu: 0 is edit and 1 is delete.
        switch (position) {
            case 0:// 编辑书籍
                if (writerRecordListItem != null) {
                    JumpPageUtils.openCreateBook(getActivity(), writerRecordListItem.getBookId());
                }
                break;
            case 1:// 删除书籍
                selectedItem = writerRecordListItem;
                //签约状态控制
                if (writerRecordListItem != null) {
                    String status = writerRecordListItem.getContractStatus();
                    // Signed or archived books cannot be deleted. The toast path returns before
                    // the final dismiss, so the menu stays open.
                    if (!TextUtils.isEmpty(status) &&
                            (status.equals("SIGNED") || status.equals("ARCHIVED"))) {
                        showToast(getResources().getString(R.string.str_writer_delete_contract_book));
                        return;
                    }
                }

                if (listBottomDialog != null) {
                    listBottomDialog.dismiss();
                }
                showDeleteDialog();
                break;
        }
        // Runs after edit and after a permitted delete. listBottomDialog is set by showItemMenu
        // before this click handler can fire.
        listBottomDialog.dismiss();
    }


    /**
     * Logs a banner event with the given action, either exposure or click.
     */
    public final void logBannerEvent(String v) {
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("action", v);
        GnLog.getInstance().logEvent("cbListBanner", datas);
    }

    /**
     * 显示弹窗
     */
    public final void showItemMenu(WriterRecordListItem writerRecordListItem) {
        // No menu opens for a null row.
        if (writerRecordListItem == null)
            return;
        // A new menu dialog is created on every call and replaces the stored reference used by the
        // dismiss helpers.
        listBottomDialog = new ListBottomDialog(getActivity());

        List<TagIconModel> datas = new ArrayList<>();
        datas.add(new TagIconModel(R.drawable.icon_edit_book, getString(R.string.str_writer_store_book_edit_book_details), false));
        datas.add(new TagIconModel(R.drawable.icon_delete_book, getString(R.string.str_writer_store_book_delete_book), false));
        // The title falls back to an "untitled" string when the book has no name, and each click
        // goes to onItemMenuClick with its position.
        listBottomDialog.showList(writerRecordListItem.getBookName() != null ? writerRecordListItem.getBookName() : getActivity().getString(R.string.str_writer_book_un_name),
                datas, (view, position) -> onItemMenuClick(writerRecordListItem, view, position));
    }

    /**
     * 根据情况显示
     */
    public final void showEmptyState(boolean isEmptyState) {
        // The empty view and the list are shown one at a time, never together.
        if (isEmptyState) {
            binding.mWriterEmptyView.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        } else {
            binding.mWriterEmptyView.setVisibility(View.GONE);
            binding.recycleView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Ignores a null message, so a missing tips text shows nothing.
     */
    public final void showToast(String message) {
        if (message != null) {
            ToastAlone.showShort(message);
        }
    }

    @Override
    public void initData() {
        // The adapter is created here, and initListener attaches its listener to it, so this must
        // run first.
        storeAdapter = new WriterStoreAdapter((BaseActivity) getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(manager);
        binding.recycleView.setAdapter(storeAdapter);

        ((BaseActivity) getActivity()).toggleLoading();
        // The host's loading indicator was shown just before this line. Page 1 is requested with
        // pageNo still at its starting value of 1.
        loadBookList();
    }

    @Override
    public void initListener() {
        // Routes row button callbacks from the adapter to dialogs, screen jumps and view-model
        // requests.
        storeAdapter.setItemListener(new WriterStoreAdapter.WriterStoreAdapterItemListener() {
            @Override
            public void onResumeBook(WriterRecordListItem resumeBookItem) {
                //显示弹窗
                showResumeDialog(resumeBookItem);
            }

            @Override
            public void onContractClick(WriterRecordListItem writerRecordListItem) {
                if (writerRecordListItem == null) {
                    return;
                }

                String bookId = writerRecordListItem.getBookId();
                String status = writerRecordListItem.getContractStatus();

                // A CLOSED contract with its expire flag set reopens the contract page and
                // schedules a refresh. Without the flag, a toast asks the author to wait. Either
                // way the word check below is skipped.
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("CLOSED")) {
                        if (writerRecordListItem.isExpireFlag()) {
                            pendingRefresh = true;
                            String url = Global.getWriterListContract() + bookId;
                            JumpPageUtils.launchWeb((BaseActivity) getActivity(), url, "xzzx");
                        } else {
                            showToast(getResources().getString(R.string.str_writer_status_time_later_tips));
                        }
                        return;
                    }
                }


                // Books under the word limit only get the tips toast. For example, with a limit of
                // 3000, a book of 2500 words is stopped here.
                if (writerRecordListItem.getTotalWords() < contractWordsLimit) {
                    showToast(contractWordsLimitTips);
                    return;
                }

                // A book with no check info goes to the contract page, and pendingRefresh makes
                // onResume reload page 1 on return. A book with check info only gets a toast.
                if (writerRecordListItem.getCheckInfo() == null) {
                    //跳转到签约界面
                    pendingRefresh = true;
                    String url = Global.getWriterListContract() + bookId;
                    JumpPageUtils.launchWeb((BaseActivity) getActivity(), url, "xzzx");
                } else {
                    showToast(getResources().getString(R.string.str_writer_status_book_un_check_tips));
                }
            }

            @Override
            public void onManageClick(WriterRecordListItem writerRecordListItem) {
                // 进入管理(进入章节列表)
                if (writerRecordListItem != null) {
                    String bookId = writerRecordListItem.getBookId();
                    // Opens the chapter list for the book, passing 0 and the book's write-status
                    // display text.
                    JumpPageUtils.lunchHomeChapterListActivity(getActivity(), bookId, writerRecordListItem.getBookName(), 0, writerRecordListItem.getWriteStatusDisplay());
                }
            }

            @Override
            public void onEditDetailsClick(WriterRecordListItem writerRecordListItem) {
                // 完善详情
                if (writerRecordListItem != null) {
                    JumpPageUtils.openCreateBook(getActivity(), writerRecordListItem.getBookId());
                }
            }

            @Override
            public void onMoreClick(WriterRecordListItem writerRecordListItem) {
                // 弹出选择弹窗
                showItemMenu(writerRecordListItem);
            }

            @Override
            public void onShareClick(WriterRecordListItem item) {
                //分享
                ShareDialog dialog = new ShareDialog((BaseActivity) getContext(),
                        item.getBookId(), item.getBookName(),
                        item.getCover(), item.getShareUrl(), getSimpleClassName());
                // The share dialog gets the book id, name, cover, share URL and this fragment's
                // simple class name.
                dialog.show();

            }

            @Override
            public void onSplitButtonClick(WriterRecordListItem writerRecordListItem, int type) {
                if (writerRecordListItem == null) {
                    return;
                }
                // Stops when the activity is gone, since the dialog and the loading indicator both
                // need it.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                // 退出分卷弹窗内容
                if (writerRecordListItem.getChapterOptimizationButtonType() == 3) {
                    // Button type 3 shows the quit hint locally with the row's exit time. Any
                    // other type shows the loading indicator and asks the server, and the
                    // bookStatusData observer handles the answer.
                    SplitBookQuitHintDialog splitBookQuitHintDialog = new SplitBookQuitHintDialog(getActivity(), writerRecordListItem.getExitChapterOptimizationTime(), new OnAuthorizationClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onShow() {
                            NRTrackLog.logTCJHTSTC("1", "show", writerRecordListItem.getBookId(), writerRecordListItem.getLanguage());
                        }

                        @Override
                        public void onDialogCancel() {
                            NRTrackLog.logTCJHTSTC("2", "out", writerRecordListItem.getBookId(), writerRecordListItem.getLanguage());
                        }

                        @Override
                        public void onBackPressed() {
                            NRTrackLog.logTCJHTSTC("2", "back", writerRecordListItem.getBookId(), writerRecordListItem.getLanguage());
                        }

                        @Override
                        public void onCancel() {
                            NRTrackLog.logTCJHTSTC("2", "cancel", writerRecordListItem.getBookId(), writerRecordListItem.getLanguage());
                        }
                    });
                    splitBookQuitHintDialog.showDialog();
                } else {
                    if (getActivity() instanceof AuthorCenterActivity) {
                        ((AuthorCenterActivity) getActivity()).toggleLoading();
                    }
                    // Sends the book id, button type and language. Types 1, 2, 5500, 6000 and 6001
                    // are handled when the answer comes back.
                    viewModel.checkBookStatus(writerRecordListItem.getBookId(), writerRecordListItem.getChapterOptimizationButtonType(), writerRecordListItem.getLanguage());
                }
            }

            @Override
            public void onShowTips(View view, String text, int popType) {
                // Shows a bubble with the text pointing at the tapped view. The bubble sits above
                // or below the view according to getBubblePosition.
                if (view != null && !TextUtils.isEmpty(text)) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View bubbleLayout = inflater.inflate(R.layout.view_text_bubble, null);
                    BubbleTextView bubblePopupWindow = (BubbleTextView) bubbleLayout.findViewById(R.id.pop_bubble);
                    bubblePopupWindow.setText(text);
                    RelativePos relativePos = new RelativePos(0, 0);
                    relativePos.setXRelativePos(0);
                    relativePos.setYRelativePos(getBubblePosition(view));
                    BubblePopupWindow popupWindow = new BubblePopupWindow(bubbleLayout, bubblePopupWindow);
                    // The bubble closes by itself after 3000 ms.
                    popupWindow.setCancelOnLater(3000L);
                    popupWindow.showArrowTo(view, relativePos, 0, 0);
                }
            }

            @Override
            public void onBannerClick() {
                // banner点击
                String url = Global.getWriterListBanner() + followCount;
                // The banner URL ends with the latest follow count, and the click is logged after
                // the page opens.
                JumpPageUtils.launchWeb((BaseActivity) getActivity(), url, "xzzx");
                logBannerEvent(clickAction);
            }
        });

        binding.mWriterEmptyView.setOnWriterEmptyViewListener(new WriterEmptyView.WriterEmptyViewListener() {
            @Override
            public void onButtonClick() {
                // An empty book id opens the create-book screen for a new book.
                JumpPageUtils.openCreateBook(getActivity(), "");
                logCreateBookClick();
            }

            @Override
            public void onBannerClick() {
                // banner点击
                String url = Global.getWriterListBanner() + followCount;
                JumpPageUtils.launchWeb((BaseActivity) getActivity(), url, "xzzx");
                logBannerEvent(clickAction);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes the row menu and the delete dialog so neither outlives the fragment.
        super.onDestroy();
        dismissBottomDialog();
        dismissCenterDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so returning from the contract page reloads page 1
        // only once.
        if (pendingRefresh) {
            pendingRefresh = false;
            reloadPage(true);
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }

        // Bus event 10081 reloads page 1.
        if (busEvent.type == 10081) {
            reloadPage(true);
        }

        // 退出创建分卷弹窗取消UI变化
        if (busEvent.type == 410026) {
            try {
                // The data must be a Map; anything else throws and is caught below. optString
                // gives an empty string for a missing key, and the values go to the adapter to
                // update the row's quit state.
                JSONObject jsonObject = JsonUtils.getJSONObject((Map) busEvent.getData());
                String from = jsonObject.optString("from");
                String bookID = jsonObject.optString("book_id");
                String exitTime = jsonObject.optString("exit_time");
                if (storeAdapter != null) {
                    storeAdapter.updateQuitState(from, bookID, exitTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
