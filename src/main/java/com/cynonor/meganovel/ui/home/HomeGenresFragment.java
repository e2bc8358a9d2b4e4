/*
 * Shows book genres in a two-column grid with a sign-in button. initData builds the grid and
 * starts the first load, and initView sends the view model's genre list and empty flag to the
 * adapter and the status view. Genre reloads come from pull-to-refresh, a bus event of type 10003
 * and the empty-state retry. onResume and the network retry first ask the shared CommonViewModel
 * to reload bootstrap data when it reports that it needs a refresh.
 */
package com.cynonor.meganovel.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.GenresListAdapter;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentHomeGenresBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.BookGenresModel;
import com.cynonor.meganovel.model.GenresListInfo;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.CommonViewModel;
import com.cynonor.meganovel.viewmodels.HomeGenresViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HomeGenresFragment extends BaseFragment<FragmentHomeGenresBinding, HomeGenresViewModel> {
    /**
     * One instance is reused for every genre click; each click overwrites its column fields before
     * it is handed to the next page.
     */
    public LogInfo logInfo;
    public GenresListAdapter adapter;
    public CommonViewModel commonViewModel;
    /**
     * loadData only resets this to false when it is true.
     */
    public boolean needRefresh = false;
    public boolean isRefreshing = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_genres;
    }

    @Override
    public int getVariableId() {
        return BR.genresViewModel;
    }

    @Override
    public void initView() {
        viewModel.getGenres().observe(this, this::onGenresLoaded);
        // The refresh state is true when the result is empty, which makes onRefreshResult show the
        // empty view.
        viewModel.getRefreshState().observe(this, this::onRefreshResult);
    }

    @Override
    public void loadData() {
        if (needRefresh) {
            clearRefreshFlag();
        }
    }

    @Override
    public HomeGenresViewModel createViewModel() {
        // Set here as a side effect, so it stays null until createViewModel runs; onResume and
        // onNetErrorRetry check for that.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getViewModel(HomeGenresViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the bootstrap data is reloaded here; the genre list is not requested again on
        // resume.
        if (commonViewModel != null && commonViewModel.needRefresh()) {
            binding.statusView.showLoading();
            commonViewModel.loadBootstrap();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop_");
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

        // Only type 10003, which the log line labels CODE_BIND_DEVICE, triggers a reload, with
        // refresh true so the full loading view is skipped.
        if (busEvent.type == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 分类");
            loadGenres(true);
        }
    }

    @Override
    public void initData() {
        adapter = new GenresListAdapter(getContext());
        binding.rcGenres.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Load-more is turned off, which matches the empty onLoadMore handler below.
        binding.rcGenres.setEnableLoadMore(false);
        binding.rcGenres.setAdapter(adapter);
        logInfo = new LogInfo();

        // The first load passes refresh false, so the full loading view appears.
        loadInitialData();

    }

    @Override
    public void initListener() {
        binding.rcGenres.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadGenres(true);
            }

            @Override
            public void onLoadMore() {

            }
        });

        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        binding.statusView.setClickSetListener(this::onEmptyRetry);

        adapter.setItemClickListener(this::onGenreItemClick);

        binding.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The same source tag "fl" goes to the sign page and to both analytics calls.
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "fl");
                GnLog.getInstance().logExposure("fl", "2", "fl", "Genres", "0", "qd", "Sign", "0", "qd", "Sign", "0"
                        , "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("fl",2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void onNetErrorRetry(View view) {
        binding.statusView.showLoading();
        // Pending bootstrap data takes priority over genres; otherwise the genres are reloaded
        // with the loading view shown.
        if (commonViewModel != null && commonViewModel.needRefresh()) {
            commonViewModel.loadBootstrap();
        } else {
            loadGenres(false);
        }

    }

    private void onEmptyRetry(View view) {
        binding.statusView.showLoading();
        loadGenres(false);
    }

    public final void onGenreItemClick(View view, int position, Object data) {
        // Taps with no data are ignored, and the cast assumes the adapter passes a GenresListInfo;
        // type 3, for example, becomes the content source "3", and column_pos is always "0".
        if (data == null) return;
        GenresListInfo info = (GenresListInfo) data;
        logInfo.setColumn_id(info.getId());
        logInfo.setColumn_name(info.getName());
        logInfo.setColumn_pos("0");
        logInfo.setContent_source(info.type + "");
        JumpPageUtils.lunchCategorySecondList(getActivity(), logInfo);
    }

    public final void onGenresLoaded(BookGenresModel model) {
        List<GenresListInfo> list = model.getBookGenresList();

        // A null or empty list returns early, so the genres already shown remain.
        if (ListUtils.isEmpty(list)) return;

        // The adapter's list is cleared and refilled, so it holds exactly the latest response
        // rather than an appended one.
        adapter.getItems().clear();

        adapter.getItems().addAll(list);

    }

    private void onRefreshResult(Boolean result) {
        // The pull indicator is stopped before either the empty view is shown or the status is
        // hidden.
        binding.rcGenres.loadComplete();

        if (result) {
            showEmptyView();
            return;
        }

        binding.statusView.hideStatus();
    }


    private void loadInitialData() {
        loadGenres(false);
    }

    private void loadGenres(boolean refresh) {
        // A true refresh comes from a pull or the bus event, where the list shows its own
        // indicator, so the full loading view is shown only for false; the view model call is the
        // same either way.
        isRefreshing = refresh;
        if (!refresh) {
            binding.statusView.showLoading();
        }
        viewModel.loadGenres();
    }

    private void showEmptyView() {
        binding.statusView.showEmptyState(getString(R.string.str_empty),
                getResources().getString(R.string.str_retry));
    }

    public void clearRefreshFlag() {
        needRefresh = false;
    }
}
