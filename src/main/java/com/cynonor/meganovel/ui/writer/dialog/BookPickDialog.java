/*
 * A drop-down popup lists the writer's books in a vertical RecyclerView. Tapping a row marks it as
 * selected, reports its id and display name to the registered listener, and closes the popup.
 * bindViews must find the RecyclerView before initData attaches the inner ListAdapter, and
 * setBooks relies on that adapter already existing. The adapter reads the outer selectedIndex when
 * it binds rows, so popup and adapter share one selection state. Every dismissal restores the
 * activity window alpha to 1 and forwards to listener.dismiss.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BasePopupWindow;
import com.cynonor.meganovel.model.SimpleBook;
import com.cynonor.meganovel.ui.writer.view.CalendarBookView;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookPickDialog extends BasePopupWindow {
    public Activity activity;

    public RecyclerView recyclerView;
    public List<SimpleBook> books;
    public onItemClickListener listener;
    /**
     * Row position passed to every CalendarBookView at bind time. A row click updates it and
     * refreshes the rows; setSelectedIndex updates it without refreshing them.
     */
    public int selectedIndex = 0;

    public ListAdapter adapter;

    public BookPickDialog(Activity context) {
        super(context);
        activity = context;
        books = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.dialog_pick_book, null);
            setContentView(view);

            // Width is set only when inflation succeeded; with no inflater the popup gets no
            // content view at all.
            setWidth(DeviceUtils.getWidthReturnInt());
        }
    }

    @Override
    public void initData(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new ListAdapter();

        // recyclerView is still null here unless bindViews has already run.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the dimming done through setWindowAlpha on every close, whichever path
                // closed the popup.
                setWindowAlpha(1f);
                if (listener != null){
                    listener.dismiss();
                }
            }
        });
    }


    /*
     * Set Book List Data
     * */
    public void setBooks(List<SimpleBook> data) {
        // A null or empty list is ignored, so the previous rows stay on screen. adapter must
        // already exist, which requires initData to have run.
        if (ListUtils.isEmpty(data))
            return;

        books.clear();
        books.addAll(data);
        // The adapter copies the entries into its own items list, so books and adapter.items are
        // two separate lists holding the same entries.
        adapter.setItems(books);
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes the alpha of the whole host activity window, not of the popup itself; values below 1
     * fade the activity behind it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /*
     * Display location
     * */
    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        super.showAsDropDown(anchor, xOffset, yOffset);

        // Applied again after showing, with the activity alpha forced back to 1, so a drop-down
        // never leaves the activity faded.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1f);
    }

    /**
     * dismiss is called on every close. onItemClick receives the book id as value, plus a display
     * name and the row position.
     */
    public interface onItemClickListener {

        void dismiss();

        void onItemClick(View view, String value, String name, int pos);

    }


    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<SimpleBook> items = null;

        public ListAdapter() {
            items = new ArrayList<>();
        }

        /*
         * Data filling
         * */
        public void setItems(List<SimpleBook> items) {
            if (ListUtils.isEmpty(items))
                return;

            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return ListUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // position is captured as final here, and the click handler uses this bind-time value
            // rather than asking the holder for its current position.
            final SimpleBook book = items.get(position);
            ((ItemViewHolder) holder).bind(book, position);

            // 绑定事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // Rebinds every row so that both the previously selected row and the new
                        // one redraw with the updated selectedIndex.
                        selectedIndex = position;
                        notifyDataSetChanged();


                        String bookId = "";
                        String bookName = "";
                        // Leaves id and name empty if the list has changed since binding and
                        // position now lies past its end.
                        if (!ListUtils.isEmpty(items) && position < items.size()) {
                            bookId = items.get(position).bookId;
                            bookName = items.get(position).bookName;

                        }

                        // A book with no name is reported under the localized untitled label. The
                        // check reads the book captured at bind time, not items.
                        if (StringUtil.isEmpty(book.bookName)) {
                            bookName = activity.getString(R.string.str_writer_book_un_name);
                        }
                        listener.onItemClick(v, bookId, bookName, position);


                        // Dismissing fires the dismiss listener as well, so listener.dismiss runs
                        // right after onItemClick.
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CalendarBookView calendarBookView = new CalendarBookView(parent.getContext());
            return new ItemViewHolder(calendarBookView);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public CalendarBookView bookView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                bookView = (CalendarBookView) itemView;
                // Forces each row to span the full width of the list.
                bookView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }


            public void bind(SimpleBook book, int pos) {
                if (book != null) {
                    // The view receives both the selected index and its own position, so it can
                    // decide whether to draw itself as selected.
                    bookView.bindBook(book, selectedIndex, pos);
                }
            }
        }
    }


}
