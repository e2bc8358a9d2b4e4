/*
 * Shows a paged, pull-to-refresh list of contests under a fixed header view, driven by LiveData
 * from ContestPageViewModel. initData builds the list and starts the first load, and initListener
 * sends pull-to-refresh, load-more and the network-retry button to loadData. Each load records in
 * refreshing whether the new page replaces or extends the list, then asks the view model for that
 * page, and the contest observer reads the flag when the results arrive. The other observers
 * switch between the list, an empty status, a loading status and a network-error status, and stop
 * the pull animation.
 */
package com.cynonor.meganovel.ui.writer.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.base.BaseFragment
import com.cynonor.meganovel.databinding.FragmentPageContestBinding
import com.cynonor.meganovel.adapter.home.HomeContestListAdapter
import com.cynonor.meganovel.ui.writer.view.ContestHeadView
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.view.pulllRecyclerview.HeaderAdapter
import com.cynonor.meganovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.meganovel.viewmodels.ContestPageViewModel

class ContestPageFragment :
    BaseFragment<FragmentPageContestBinding, ContestPageViewModel?>() {
    /**
     * Read by the contest observer when a page arrives: true replaces the current items and false
     * appends them. loadData sets it before each fetch, and it starts true so the first page
     * replaces.
     */
    var refreshing = true
    var headerAdapter: HeaderAdapter? = null
    lateinit var listAdapter: HomeContestListAdapter
    override fun getLayoutId(): Int = R.layout.fragment_page_contest
    override fun getVariableId(): Int = BR.contestPageViewModel

    override fun initView() {
        // A refresh clears the list before adding the records, so pulling down shows only the new
        // first page, while a load-more keeps earlier pages and appends to them.
        viewModel!!.contest.observe(this, Observer {
            if (refreshing) {
                listAdapter.items.clear()
            }
            listAdapter.items.addAll(it.records)
        })
        viewModel!!.finishState.observe(this, Observer {
            updateHasMore(it)
        })
        viewModel!!.firstLoadState.observe(this, Observer {
            updateNetState(it)
        })
        viewModel!!.refreshState.observe(this, Observer {
            // True means the view model reports an empty result. The empty-store image is shown
            // only while the fragment is attached to an activity, but the list is hidden either
            // way.
            if (it) {
                if (activity != null) {
                    binding.statusView.showStatusWithImage(
                        getString(R.string.str_store_empty),
                        ContextCompat.getDrawable(activity!!, R.drawable.icon_search_empty_bg)!!
                    )
                }
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.statusView.visibility = View.GONE
            }
        })
        viewModel!!.loading.observe(this, Observer {
            if (it) {
                binding.statusView.showLoading()
            } else {
                binding.statusView.hideStatus()
                binding.recyclerView.setPullLoadMoreCompleted()
            }
        })

    }

    override fun loadData() {}
    private fun updateHasMore(isHasMore: Boolean) {
        binding.recyclerView.setHasMore(isHasMore)
    }

    private fun updateNetState(isHasNet: Boolean) {
        // Ends the pull animation first, so it stops whether or not the network is reachable.
        binding.recyclerView.setPullLoadMoreCompleted()
        if (isHasNet) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.statusView.visibility = View.GONE
        } else {
            // The cast requires the host context to be a BaseActivity. Its loading dialog is
            // closed so it does not stay over the network-error view.
            if (context != null) {
                (context as BaseActivity<*, *>?)!!.dismissLoading()
            }
            binding.statusView.visibility = View.VISIBLE
            binding.statusView.showNetworkStatus()
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // The flag is set before fetching so the contest observer knows whether to clear or append
        // this page.
        refreshing = isRefresh
        viewModel!!.updatePage(isRefresh)
        viewModel!!.fetchContests()
    }

    override fun createViewModel(): ContestPageViewModel? {
        return getViewModel(ContestPageViewModel::class.java)
    }

    override fun initData() {
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // View type 0 may keep up to 20 recycled holders in this pool.
        recycledViewPool.setMaxRecycledViews(0, 20)
        binding.recyclerView.recyclerView.setRecycledViewPool(recycledViewPool)
        binding.recyclerView.setLinearLayout()
        listAdapter = HomeContestListAdapter(activity)
        headerAdapter = HeaderAdapter(listAdapter)
        binding.recyclerView.setAdapter(headerAdapter)
        // The header goes through HeaderAdapter, which wraps listAdapter, so contest rows appear
        // below ContestHeadView.
        headerAdapter!!.addHeaderView(ContestHeadView(context!!))
        // The first load is a refresh, so the list starts from the first page.
        loadData(true)
    }

    override fun initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                loadData(true)
            }

            override fun onLoadMore() {
                loadData(false)
            }
        })
        binding.statusView.setNetErrorClickListener { loadData(true) }
    }

    override fun onBusEvent(event: BusEvent?) {}

    companion object
}
