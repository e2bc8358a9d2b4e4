/*
 * Shows a paged contest list in a pull-to-refresh recycler view. Each load goes through
 * loadData(isRefresh), which stores the refresh flag, sets the page in the view model and starts
 * the fetch. The view model answers through observers. Contest records replace or extend the
 * adapter items, finishState sets whether more pages exist, firstLoadState switches between the
 * list and a network error view, refreshState shows the empty view, and loading toggles the status
 * spinner.
 */
package com.cynonor.meganovel.ui.home.category

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.adapter.home.HomeContestListAdapter
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.base.BaseFragment
import com.cynonor.meganovel.databinding.FragmentPageContestBinding
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.meganovel.viewmodels.ContestPageViewModel

class ContestPageFragment : BaseFragment<FragmentPageContestBinding, ContestPageViewModel>() {
    lateinit var mAdapter: HomeContestListAdapter
    /**
     * The contest observer reads this when results arrive, not when they were requested, so two
     * overlapping loads both use the flag of the later call.
     */
    var refresh = true

    companion object {}

    override fun onBusEvent(event: BusEvent?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_contest
    }

    override fun getVariableId(): Int {
        return BR.contestPageViewModel
    }

    override fun initView() {
        viewModel.contest.observe(this) {
            if (refresh) {
                // On a refresh the list is cleared first, and on load-more it is appended. For
                // example, 10 records plus a load-more of 10 gives 20, and a later refresh of 10
                // leaves 10.
                mAdapter.items.clear()
            }
            mAdapter.items.addAll(it.records)
        }

        viewModel.finishState.observe(this) { isHasMore ->
            updateHasMore(isHasMore)
        }

        viewModel.firstLoadState.observe(this) { isHasNet ->
            updateNetState(isHasNet)
        }

        viewModel.refreshState.observe(this) { isEmpty ->
            if (isEmpty) {
                // With no activity the empty view is not shown, but the list is still hidden.
                activity?.let {
                    binding.statusView.showStatusWithImage(
                        getString(R.string.str_store_empty),
                        ContextCompat.getDrawable(it, R.drawable.ic_common_empty)!!
                    )
                }
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.statusView.visibility = View.GONE
            }
        }

        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.statusView.showLoading()
            } else {
                // When loading ends, the status view is hidden and the pull-to-refresh or
                // load-more indicator is stopped.
                binding.statusView.hideStatus()
                binding.recyclerView.setPullLoadMoreCompleted()
            }
        }
    }

    override fun loadData() {
    }

    override fun initData() {
        binding.recyclerView.recyclerView.setRecycledViewPool(
            RecyclerView.RecycledViewPool().apply {
                // A fresh pool keeps up to 20 recycled views of type 0, more than RecyclerView's
                // default of 5 per type.
                setMaxRecycledViews(0, 20)
            }
        )
        binding.recyclerView.setLinearLayout()

        mAdapter = HomeContestListAdapter(activity)
        binding.recyclerView.setAdapter(mAdapter)

        // The first load runs as a refresh, so the list starts empty.
        loadData(true)
    }

    override fun initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onLoadMore() {
                loadData(false)
            }

            override fun onRefresh() {
                loadData(true)
            }
        })

        binding.statusView.setNetErrorClickListener {
            // Tapping the network error view retries as a refresh.
            loadData(true)
        }
    }

    override fun createViewModel(): ContestPageViewModel? {
        return getViewModel(ContestPageViewModel::class.java)
    }

    private fun updateHasMore(isHasMore: Boolean) {
        binding.recyclerView.setHasMore(isHasMore)
    }

    private fun updateNetState(isHasNet: Boolean) {
        // The pull indicator is stopped for both outcomes.
        binding.recyclerView.setPullLoadMoreCompleted()
        if (isHasNet) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.statusView.visibility = View.GONE
        } else {
            (context as BaseActivity<*, *>?)?.dismissLoading()
            binding.statusView.visibility = View.VISIBLE
            binding.statusView.showNetworkStatus()
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun loadData(isRefresh: Boolean) {
        refresh = isRefresh
        // The page is updated before the fetch so the request uses the new page.
        viewModel.updatePage(isRefresh)
        viewModel.refreshContest()
    }
}
