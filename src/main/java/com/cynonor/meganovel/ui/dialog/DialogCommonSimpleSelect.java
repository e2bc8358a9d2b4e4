/*
 * Bottom sheet with a title, a close icon, and cancel and confirm buttons; a drag on its
 * SwipeBackLayout can also close it. Unlike the other dialogs here, it sets its layout in onCreate
 * rather than in the constructor, so any lookup by id works only after onCreate. Close and cancel
 * dismiss the dialog. The confirm action is whatever listener the caller passes to
 * setSureListener.
 */
package com.cynonor.meganovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.view.SuperButton;
import com.cynonor.meganovel.view.swipe.SwipeBackLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCommonSimpleSelect extends BaseDialog {

    public SwipeBackLayout swipeLayout;
    public LinearLayout dialogContainer;

    public TextView titleView;
    public SuperButton cancelButton, sureButton;
    public ImageView closeIcon;


    /**
     * Read in initData and adjustWindowToScreen, so a change must be made before those run to take
     * effect.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * Keeps the constructor's context alongside the copy passed to BaseDialog.
     */
    public Context hostContext;


    public DialogCommonSimpleSelect(Context context, String pageName) {
        super(context, pageName);
        this.hostContext = context;
    }


    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        swipeLayout = findViewById(R.id.sbl);
        dialogContainer = findViewById(R.id.cl_dialog);
        titleView = findViewById(R.id.title);
        closeIcon = findViewById(R.id.close);
        cancelButton = findViewById(R.id.cancel);
        sureButton = findViewById(R.id.sure);

        // Rounded top corners suit the sheet that, by default, sits on the bottom edge.
        dialogContainer.setBackgroundResource(R.drawable.shape_dialog_top_radius);
    }

    @Override
    public void initData() {
        swipeLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onScroll(View view, float xScrollRatio, float yScrollRatio) {
            }

            @Override
            public void onFinish(View view, boolean isBrowserUp) {
                // Dismisses only when the swipe finishes with isBrowserUp true. Other finished
                // swipes and scroll progress are ignored.
                if (isBrowserUp) {
                    dismiss();
                }
            }
        });



        // The close icon gets a click handler only while gravity is BOTTOM; with any other
        // gravity, tapping it does nothing.
        if (gravity == Gravity.BOTTOM) {
            closeIcon.setOnClickListener(v -> {
                onCloseClicked(v);
            });
        }

        cancelButton.setOnClickListener(v -> {
            onCancelClicked(v);
        });
    }


    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Clearing the decor view's padding lets the content span the whole display width set
            // below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();//获取对话框当前的参数值
            p.width = display.getWidth();
            window.setAttributes(p);//设置生效
        }
    }



    /**
     * Looks up the confirm button by id at call time, so it must be called after onCreate has set
     * the layout. The click is passed straight to the given listener, and this does not dismiss
     * the dialog.
     */
    public void setSureListener(View.OnClickListener listener) {
        View view = this.findViewById(R.id.sure);
        view.setOnClickListener(v -> listener.onClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is set after super.onCreate.
        setContentView(R.layout.dialog_select_simple_list);
    }
}
