/*
 * Shows a centred, full-width dialog with a book cover, a title, a read button and a close button.
 * initListeners looks the views up and initData attaches the click handlers, so initListeners has
 * to run first. bindData fills in the title and cover and stores the book id that the read button
 * later opens. Tapping outside does not dismiss the dialog, and both buttons log a click before
 * dismissing it.
 */
package com.cynonor.meganovel.ui.reader.comic.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.base.BaseDialog;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicDBSDialog extends BaseDialog {

    public TextView readButton;
    public TextView bookNameView;
    public ImageView closeButton;
    public ImageView bookImageView;
    public String bookId;
    /**
     * Kept so the read handler can check the host activity's state and launch the reader from it.
     */
    public BaseActivity activity;

    public ComicDBSDialog(BaseActivity context, String pageName) {
        super(context, pageName);
        this.activity = context;
        setContentView(R.layout.dialog_dbs);
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        readButton = findViewById(R.id.read);
        closeButton = findViewById(R.id.close);
        bookImageView = findViewById(R.id.bookImage);
        bookNameView = findViewById(R.id.bookName);
    }

    @Override
    public void initData() {
        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // If the host activity is already destroyed, the tap is only tracked: nothing is
                // opened or logged and the dialog stays open.
                if(CheckUtils.activityIsDestroy(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // bookId is the value stored by bindData, and it is null until bindData is called.
                JumpPageUtils.openReaderComicAndChangeGHInfo(activity,bookId);
                GnLog.getInstance().logClick("ydq", "dbsqyd", null, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                GnLog.getInstance().logClick("ydq", "dbsgb", null, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowToScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is set to the full display width; height is left as the layout gives it.
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Must be called after initListeners has found the views, otherwise bookNameView and
     * bookImageView are still null.
     */
    public void bindData(String bookId, String bookName, String bookImage) {
        this.bookId = bookId;
        bookNameView.setText(bookName);

        ImageLoaderUtils.with(getContext()).displayImage(bookImage, bookImageView);

    }
}
