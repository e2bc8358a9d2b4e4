/*
 * Shows one paged list of users, either followers or following as chosen by the "type" argument,
 * and lets the user follow or unfollow each entry. loadData(boolean) checks the network and asks
 * FollowersModel for a page. The model's LiveData then feeds back the records, a refresh-finished
 * flag and a has-more flag, which drive the adapter, the pull list and the status view. A follow
 * change is sent through followUser with the row position, and followResult flips that row's flag
 * locally instead of reloading. Pull gestures, status-view retries and bus events 10302 and 10303
 * restart loading.
 */
package com.cynonor.meganovel.ui.home.mine.fragment;

import android.os.BaseBundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseFragment;
import com.cynonor.meganovel.databinding.FragmentFollowLayoutBinding;
import com.cynonor.meganovel.model.FollowersListModel;
import com.cynonor.meganovel.ui.home.mine.adapter.FansListAdapter;
import com.cynonor.meganovel.ui.home.mine.dialog.FollowDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.NetworkUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.meganovel.viewmodels.FollowersModel;

/**
 * 粉丝/关注列表
 */
public class FollowFragment extends BaseFragment<FragmentFollowLayoutBinding, FollowersModel> {
    /**
     * Set from the arguments in initData. A value of 2 picks the following empty message and any
     * other value picks the followers one; the value is sent unchanged to loadFollowers.
     */
    public int type = 1;
    /**
     * Created in initData; the item-click handler and both observers dereference it.
     */
    public FansListAdapter adapter;


    private void onNetErrorClick(View v) {
        loadData(true);
    }

    private void onSetClick(View v) {
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // When offline, shows the network status and ends any running pull so its indicator stops,
        // without calling the model.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showNetworkStatus();
            binding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

            return;
        }

        // Only a refresh shows the full loading status; a load-more shows nothing extra here.
        if (isRefresh) {
            showLoading();
        }
        // isRefresh is passed to the model, whose refreshing flag is later handed to addItems
        // together with the records.
        viewModel.loadFollowers(type, SpData.getUserId(), isRefresh);
    }

    private void showEmptyView() {
        if (type == 2) {
            binding.statusView.showStatusWithBackground(getResources().getString(R.string.str_following_no_data),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_common_empty),
                    ContextCompat.getDrawable(getActivity(), R.color.white));
        } else {
            binding.statusView.showStatusWithBackground(getResources().getString(R.string.str_followers_no_data),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_common_empty),
                    ContextCompat.getDrawable(getActivity(), R.color.white));
        }

    }

    private void updateHasMore(boolean hasMore) {
        binding.pullLoadMoreRecyclerView.setHasMore(hasMore);
    }

    private void showLoading() {
        binding.statusView.showLoading();
    }

    /**
     * Hides the status overlay so the list shows; onLoadFinished calls this for a non-empty
     * result.
     */
    private void showError() {
        binding.statusView.hideStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_layout;
    }

    @Override
    public int getVariableId() {
        return BR.followersModel;
    }

    @Override
    public void initView() {
        viewModel.followers.observe(this, this::onFollowersChanged);
        viewModel.followResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer postion) {
                // Skips negative positions and an empty list before flipping the row's follow
                // flag.
                if(postion<0 || ListUtils.isEmpty(adapter.getList())){
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                // The flag is toggled locally rather than reloaded: a followed row at position 3
                // becomes unfollowed, and only row 3 is redrawn.
                adapter.getList().get(postion).setFollow(!adapter.getList().get(postion).getFollow());
                adapter.notifyItemChanged(postion);
            }
        });

    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    /**
     * Does nothing; loading goes through loadData(boolean) from initData, the pull listener,
     * status-view clicks and bus events.
     */
    @Override
    public void loadData() {


    }

    @Override
    public FollowersModel createViewModel() {
        return getViewModel(FollowersModel.class);
    }

    public final void onLoadFinished(Boolean isEmpty) {
        binding.pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        ((BaseActivity) getActivity()).dismissLoading();
        // isEmpty is unboxed here, so the model must post a non-null value.
        if (isEmpty) {
            showEmptyView();
        } else {
            // normal
            showError();
        }
    }

    public final void onHasMoreChanged(Boolean hasMore) {
        updateHasMore(hasMore);
    }


    public final void onFollowersChanged(FollowersListModel followers) {
        // Null or empty records return early, so an empty page never reaches addItems; the empty
        // state comes from onLoadFinished instead.
        if (followers == null || ListUtils.isEmpty(followers.getFollowers().getRecords())) {
            return;
        }
        ((BaseActivity) getActivity()).dismissLoading();
        // viewModel.refreshing is read when the records arrive and is passed with them to
        // addItems.
        adapter.addItems(viewModel.refreshing, followers.getFollowers().getRecords());

    }

    @Override
    public void initData() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without "type" yields 0, which is sent as type 0 and shows the followers
            // empty message.
            type = bundle.getInt("type");
        }

        adapter = new FansListAdapter((BaseActivity) getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.pullLoadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        binding.pullLoadMoreRecyclerView.setAdapter(adapter);
        // The first load runs as a refresh, so the loading status shows.
        loadData(true);

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new FansListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a click on a position the current list no longer holds.
                if (ListUtils.isEmpty(adapter.getList()) || adapter.getList().size() <= position)
                    return;

                // A followed row asks for confirmation in a dialog, while an unfollowed row is
                // followed at once with action 1.
                if (adapter.getList().get(position).getFollow()) {
                    // 关注状态
                    FollowDialog dialog = new FollowDialog(getActivity());
                    dialog.setCancelable(true);
                    dialog.setItemListener(new FollowDialog.FollowBottomItemListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onUnFollowClick() {
                            ((BaseActivity) getActivity()).toggleLoading();
                            // Action 0 unfollows; the position comes back through followResult to
                            // flip this row.
                            viewModel.followUser(adapter.getList().get(position).getId(), 0, position);
                        }
                    });
                    dialog.show();


                } else {
                    // 未关注
                    ((BaseActivity) getActivity()).toggleLoading();
                    viewModel.followUser(adapter.getList().get(position).getId(), 1, position);
                }
            }
        });

        binding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        // The refresh state drives onLoadFinished, and the finish state drives the pull list's
        // has-more flag.
        viewModel.getRefreshState().observe(this, this::onLoadFinished);
        viewModel.getFinishState().observe(this, this::onHasMoreChanged);

        binding.statusView.setNetErrorClickListener(this::onNetErrorClick);
        binding.statusView.setClickSetListener(this::onSetClick);


    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        switch (busEvent.type) {
            // Both event types force a full refresh of this list.
            case 10303:
            case 10302:
                loadData(true);
                break;
            default:
                break;
        }
    }
}
