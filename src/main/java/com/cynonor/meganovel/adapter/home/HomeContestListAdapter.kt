/*
 * Binds each contest activity into a row made of an info header and up to two book shelves, one
 * for entry books and one for awarded books. Each shelf is shown only when its list is non-empty,
 * and it receives the activity id, the activity name and the row position. Entry books are passed
 * type 0 and awarded books type 1. The divider and top spacing are toggled from the row's position
 * among the adapter's items.
 */
package com.cynonor.meganovel.adapter.home

import android.content.Context
import android.view.View
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.adapter.BaseBindingAdapter
import com.cynonor.meganovel.databinding.ViewItemContestBinding
import com.cynonor.meganovel.model.ContestActivity

class HomeContestListAdapter(context: Context?) : BaseBindingAdapter<ContestActivity, ViewItemContestBinding>(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.view_item_contest

    override fun bindItem(binding: ViewItemContestBinding, item: ContestActivity, position: Int) {
        // Avatars are copied onto activityInfo first, so they are already on that object when it
        // is passed to bindData.
        if (item.userAvatars != null) {
            item.activityInfo.setUserAvatars(item.userAvatars)
        }
        binding.contestInfo.bindData(item.activityInfo)
        if (item.participateBooks == null || item.participateBooks.isEmpty()) {
            binding.shadowEntryBooks.setVisibility(View.GONE)
        } else {
            binding.shadowEntryBooks.setVisibility(View.VISIBLE)
            binding.entryBooks.setHasMore(item.isMore)
            binding.entryBooks.setActivityId(item.activityInfo.id)
            binding.entryBooks.bindBooks(item.participateBooks, 0, item.activityInfo.id, item.activityInfo.activityName, position.toString())
        }
        if (item.awardBooks == null || item.awardBooks.isEmpty()) {
            binding.shadowAwardedBooks.setVisibility(View.GONE)
        } else {
            binding.shadowAwardedBooks.setVisibility(View.VISIBLE)
            binding.awardedBooks.setHasMore(item.isMore)
            binding.awardedBooks.setActivityId(item.activityInfo.id)
            binding.awardedBooks.bindBooks(item.awardBooks, 1, item.activityInfo.id, item.activityInfo.activityName, position.toString())
        }
        // With three items, the divider shows under rows 0 and 1 and the top space shows above
        // rows 1 and 2.
        if (position != items.size - 1) {
            binding.line.setVisibility(View.VISIBLE)
        } else {
            binding.line.setVisibility(View.GONE)
        }
        if (position == 0) {
            binding.spaceTop.setVisibility(View.GONE)
        } else {
            binding.spaceTop.setVisibility(View.VISIBLE)
        }
    }
}
