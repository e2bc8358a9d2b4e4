/*
 * Bottom sheet of actions for one book: a pin switch, a delete row and a book-info row, each
 * reported to an optional listener. bindBook must be called before the user can flip the switch,
 * because a switch change writes the new pin state into the bound book before the listener gets
 * it. The updatingChecked flag separates the programmatic setChecked in bindBook from user
 * toggles, so binding never triggers the listener. The sheet opens at three quarters of the screen
 * height, and swiping it away dismisses it unless the owning activity is finishing.
 */
package com.cynonor.meganovel.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.entity.Book;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookControlBottomDialog extends BottomSheetDialog {
    /**
     * This is true only during bindBook's setChecked call, so the change handler returns without
     * notifying the listener.
     */
    public boolean updatingChecked = false;
    public boolean sheetFlag=true;
    public Context context;
    public BookControlBottomItemListener listener;
    public Book book;

    public RelativeLayout pinBookItem;
    public Switch autoLockSwitch;
    public BottomSheetBehavior behavior; // 用于控制面板的行为
    /**
     * This mirrors the switch's last checked state, including programmatic changes.
     */
    public boolean pinned=true;

    public BookControlBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        initView();
    }

    private void initView(){
        setCanceledOnTouchOutside(true);
        // The view is inflated without a parent. It gets its container from setContentView below.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context)
                .inflate(R.layout.book_control_bottom_sheet_layout,null);

        pinBookItem = view.findViewById(R.id.rlPinBook);
        setContentView(view);

        setupClickListeners(view);

        // The view's parent exists only after setContentView has placed it in the sheet container.
        // BottomSheetBehavior.from throws if it is given a view that has no bottom-sheet behavior.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        // This makes the first visible height of the sheet three quarters of the screen.
        int preHeight = calcPeekHeight();
        behavior.setPeekHeight(preHeight);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the user swipes the sheet hidden, it is set back to collapsed so it does
                // not reopen hidden. It is then dismissed unless the context is an activity that
                // is finishing.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if (!(context instanceof Activity) || !((Activity)context).isFinishing())
                        dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });

    }

    private void setupClickListeners(View view){
        RelativeLayout rlPinBook = view.findViewById(R.id.rlPinBook);
        autoLockSwitch = view.findViewById(R.id.switchAutoLock);
        RelativeLayout rlDeleteBook = view.findViewById(R.id.rlDeleteBook);
        RelativeLayout rlLookBookInfo = view.findViewById(R.id.rlLookBookInfo);

        rlPinBook.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // A row click only records the tap. The pin state itself changes only through
                // autoLockSwitch.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlDeleteBook.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onDeleteBook(book);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rlLookBookInfo.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onLookBookInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        autoLockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pinned = isChecked;
                if (updatingChecked) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }

                if (listener != null){
                    // The new state is written into the bound book before the listener receives
                    // it.
                    book.isSetTop = pinned;
                    listener.onPinStateChanged(book);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // This empty listener replaces any dismiss listener that was set earlier on this dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) { }
        });
    }

    /**
     * Any context that is not an activity always dismisses. An activity context dismisses only
     * while it is not finishing.
     */
    public void dismissIfAlive(){
        if (!(context instanceof Activity) || !((Activity)context).isFinishing())
            dismiss();
    }

    /**
     * The result is the screen height minus a quarter of it, using integer division. For example,
     * 2400 gives 1800 and 2401 gives 1801.
     */
    public final int calcPeekHeight(){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        return height - (height / 4);
    }

    public void setListener(BookControlBottomItemListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is raised around setChecked, so the change handler updates pinned but skips the
     * listener. For example, isSetTop true checks the switch without calling onPinStateChanged.
     */
    public void bindBook(Book book){
        boolean isPinBook = book.isSetTop;
        this.book = book;
        updatingChecked = true;
        autoLockSwitch.setChecked(isPinBook);
        updatingChecked = false;
    }

    public void setPinItemVisible(boolean visible){
        // pinBookItem is set in initView, so this guard only matters if the layout has no
        // rlPinBook view.
        if (pinBookItem == null) return;
        if (visible)
            pinBookItem.setVisibility(View.VISIBLE);
        else
            pinBookItem.setVisibility(View.GONE);
    }

    /**
     * onPinStateChanged and onDeleteBook receive the book passed to bindBook, while onLookBookInfo
     * takes no arguments. Every call is skipped while no listener is set.
     */
    public interface BookControlBottomItemListener {
        void onPinStateChanged(Book book);

        void onDeleteBook(Book book);

        void onLookBookInfo();
    }
}
