/*
 * A bottom sheet lists string options through TypeItemAdapter: types, or languages when
 * selectionMode is 1. When Done is tapped it reports the chosen value and position. Each adapter
 * tap is pushed into selectedValue and selectedPosition, and setItems seeds those fields from the
 * first item, the book language or defaultType. setItems reads selectionMode and defaultType, so
 * setSelectionMode and setDefaultType must be called before it. The context must be a BaseActivity
 * because the adapter is built from it.
 */
package com.cynonor.meganovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.ui.writer.adapter.TypeItemAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NovelTypeDialog extends BottomSheetDialog {

    public Context context;
    public List<String> items;
    public BottomSheetBehavior behavior;
    public TextView titleView;
    public String defaultType = "";
    public TypeItemAdapter adapter;
    /**
     * 1 selects the item matching the book language from WriterBookInfoData; any other value looks
     * for defaultType instead. The value is also handed to the adapter.
     */
    public int selectionMode = -1;
    public String selectedValue = "";
    public int selectedPosition = 0;

    public NovelTypeDialogItemListener listener;

    public NovelTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        items = new ArrayList<>();
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_novel_type_layout, null);
        this.setContentView(view);
        initViews(view);

        // The sheet's behavior is looked up on the parent container, which exists only after
        // setContentView above.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(getPeekHeight());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Setting the state back to collapsed before dismissing lets the sheet reopen
                    // at peek height instead of hidden.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initViews(View view) {
        // The cast requires the constructor's context to be a BaseActivity; any other context
        // throws ClassCastException.
        adapter = new TypeItemAdapter((BaseActivity) context);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new TypeItemAdapter.TypeItemAdapterListener() {
            @Override
            public void onTypeSelected(String type, int position) {
                selectedValue = type;
                selectedPosition = position;
            }
        });
        titleView = view.findViewById(R.id.tvTitle);
        TextView done = view.findViewById(R.id.tvDone);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is called after dismiss with the last stored selection, which is
                // the value setItems seeded if the user tapped nothing.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(selectedValue, selectedPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private int getPeekHeight() {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Peek height is three quarters of the screen height: a 2000-pixel screen gives 2000 - 500
        // = 1500.
        return height - height / 4;
    }

    public void setDefaultType(String type) {
        defaultType = type;
    }

    public void setItems(List<String> items) {
        // null is ignored entirely. An empty list clears the items but keeps the previous
        // selectedValue and selectedPosition.
        if (items == null) {
            return;
        }
        this.items.clear();
        if (items.size() > 0) {
            this.items.addAll(items);
            selectedValue = this.items.get(0);
            selectedPosition = 0;
        }

        if (selectionMode == 1) {
            String bookLanguage = WriterBookInfoData.getInstance().getBookLanguage();
            if (!TextUtils.isEmpty(bookLanguage)) {
                for (int i = 0; i < this.items.size(); i++) {
                    String item = this.items.get(i);
                    // Items are upper-cased before comparing, so "en" matches a language of "EN".
                    // Only selectedValue and selectedPosition change, not the adapter's position.
                    if (!TextUtils.isEmpty(item) && bookLanguage.equals(item.toUpperCase())) {
                        this.selectedValue = this.items.get(i);
                        this.selectedPosition = i;
                        break;
                    }
                }

            }
        } else {
            // Unlike language mode, a default type must match exactly, and a match also moves the
            // adapter's highlighted position.
            if (!TextUtils.isEmpty(defaultType)) {
                for (int i = 0; i < this.items.size(); i++) {
                    String item = this.items.get(i);
                    if (!TextUtils.isEmpty(item) && defaultType.equals(item)) {
                        this.selectedValue = this.items.get(i);
                        this.selectedPosition = i;
                        if (adapter != null) {
                            adapter.setSelectedPosition(i);
                        }
                        break;
                    }
                }

            }
        }
        if (adapter != null) {
            // The adapter is given the mode before the new items.
            adapter.setSelectionMode(selectionMode);
            adapter.setItems(this.items);
        }
    }

    /**
     * listener to get the type selected by user from list
     */
    public void setOnItemSelectedListener(NovelTypeDialogItemListener listener) {
        this.listener = listener;
    }

    /**
     * by adding this listener you can get the type selected by user from list
     */
    public interface NovelTypeDialogItemListener {
        void onItemSelected(String type, int position);
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Does nothing before the views are bound or when title is empty, which keeps the layout's own
     * title.
     */
    public void setTitle(String title) {
        if (titleView == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

    }
}
