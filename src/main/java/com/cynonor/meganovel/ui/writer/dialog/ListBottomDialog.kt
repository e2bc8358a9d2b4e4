/*
 * Shows a bottom dialog that lists TagIconModel entries under a title and reports which row was
 * tapped. The constructor inflates the binding and sets it as the content view. initViews builds
 * the vertical RecyclerView and its adapter, which showList fills before calling show. The
 * listener that showList stores is shared with the inner adapter, whose row clicks pass the tapped
 * view and its position back to the caller.
 */
package com.cynonor.meganovel.ui.writer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.meganovel.base.BaseDialog
import com.cynonor.meganovel.databinding.DialogListBottomBinding
import com.cynonor.meganovel.model.TagIconModel
import com.cynonor.meganovel.ui.writer.view.TagIconItemView
import com.cynonor.meganovel.utils.ListUtils
import com.cynonor.meganovel.utils.TextViewUtils

class ListBottomDialog(context: Context?) : BaseDialog(context) {
    private var binding: DialogListBottomBinding? = null
    private var adapter: ListBottomAdapter? = null
    private var listener: OnItemClickListener? = null

    init {
        binding = DialogListBottomBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
        TextViewUtils.setPopSemiBold(binding?.tvDialogTitle)
        adapter = ListBottomAdapter(context)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rlDialogList?.layoutManager = linearLayoutManager
        binding?.rlDialogList?.adapter = adapter
    }

    override fun initListeners() {
    }

    override fun initData() {
        // Tapping the area outside the list closes the dialog
        binding?.rootDialogOut?.setOnClickListener {
            dismiss()
        }
    }

    fun showList(title:String?, list: List<TagIconModel>?, listener: OnItemClickListener?) {
        // A null or empty list, a missing listener, or an already visible dialog makes this return
        // early, so a second call while the dialog is open replaces neither the list nor the
        // listener.
        if(ListUtils.isEmpty(list) || listener == null || isShowing)
            return
        this.listener = listener
        binding?.tvDialogTitle?.text = title
        // The adapter is created in initViews, so that must have run before showList is called.
        adapter!!.setItems(list)

        show()
    }

    inner class ListBottomAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: MutableList<TagIconModel> = ArrayList()
        init {
            // The adapter hands its context to the enclosing dialog
            this@ListBottomDialog.context = context
        }

        fun setItems(items: List<TagIconModel>?) {
            // A null or empty list leaves the previous items in place; otherwise the contents are
            // replaced entirely and the whole list is redrawn.
            if(!ListUtils.isEmpty(items)) {
                this.items.clear()
                this.items.addAll(items!!)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return if(ListUtils.isEmpty(items)) 0 else items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val model = items[position]
            (holder as ItemViewHolder).bind(model)
            holder.itemView.setOnClickListener {
                // The dialog's current listener is read at tap time, so a listener passed to a
                // later showList call also applies to rows bound earlier.
                listener?.onItemClick(it, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            // Each row is a bare TagIconItemView, and all rows share one view type.
            val tagView = TagIconItemView(context)
            return ItemViewHolder(tagView)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tagView: TagIconItemView? = itemView as TagIconItemView


            fun bind(mTagIconModel: TagIconModel?) {

               // A null model leaves the recycled view showing whatever it displayed before.
               mTagIconModel?.apply {
                   tagView?.setTagInfo(resId,msg,isNew)
               }
            }


        }


    }

    interface OnItemClickListener {
        /**
         * position is the index of the tapped row in the list passed to showList.
         */
        fun onItemClick(v:View?, position: Int)
    }

}
