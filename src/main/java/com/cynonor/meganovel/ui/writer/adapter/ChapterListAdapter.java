/*
 * Adapts one tab's chapter records to ChapterListView rows. The caller sets the tab position and
 * write status first. Each new row view is then built with the mode derived from the tab, the book
 * id of the first record and that status, and is bound to its record by position.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseGnAdapter;
import com.cynonor.meganovel.base.BaseGnViewHolder;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.ui.writer.view.ChapterListView;

import java.util.List;

/**
 * The chapters of one tab of the writer's chapter list. The tab picks the rows' mode as the list
 * request picks its status: tab 0 published (mode 1), tab 1 drafts (mode 0), tab 2 trash (mode 2).
 */
public class ChapterListAdapter extends BaseGnAdapter<List<WritingChapterModel.ChaptersBean.RecordsBean>> {

    public int channelPos;
    public String writeStatus;
    public String contractStatus;

    public ChapterListAdapter(Context context, List<WritingChapterModel.ChaptersBean.RecordsBean> data) {
        super(context, data);
    }

    public void setChannelPos(int channelPos) {
        this.channelPos = channelPos;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Any tab other than 1 or 2, including 0 and an unset value, gives mode 1.
     */
    public final int getMode() {
        if (channelPos == 1) {
            return 0;
        } else if (channelPos == 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public View createItemView(int viewType) {
        // Mode, book id and writeStatus are read only here, when a row view is created, so
        // setChannelPos and setWriteStatus must come before rows are laid out. An empty or null
        // list gives a null book id.
        List<WritingChapterModel.ChaptersBean.RecordsBean> list = getData();
        String bookId = list == null || list.isEmpty() ? null : list.get(0).getBookId();
        ChapterListView view = new ChapterListView(getContext(), getMode(), bookId, writeStatus);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindItem(BaseGnViewHolder<View> holder, int position) {
        ((ChapterListView) holder.getView()).bind(getData().get(position), position);
    }
}
