/*
 * Shows a centered dialog that offers a single book and opens it in the reader. setData stores the
 * navigation info and book type and fills in the name and cover. The read button picks the comic
 * reader or the novel reader from the type and then closes the dialog. Both buttons log a click
 * event.
 */
package com.cynonor.meganovel.ui.dialog;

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

public class DBSDialog extends BaseDialog {

    public TextView readButton;

    public TextView bookNameView;

    public ImageView closeView;

    public ImageView bookImageView;
    public String ghInfo;
    /**
     * A value of 2 chooses the comic reader; any other value opens the novel reader.
     */
    public int bookType;
    public BaseActivity activity;

    public DBSDialog(BaseActivity activity, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        setContentView(R.layout.dialog_dbs);
    }

    @Override
    public void initViews() {

        // Touching outside does not close this dialog, so it closes through its own buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {

        readButton = findViewById(R.id.read);

        closeView = findViewById(R.id.close);

        bookImageView = findViewById(R.id.bookImage);
        bookNameView = findViewById(R.id.bookName);

    }

    @Override
    public void initData() {

        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // If the activity is gone, the click is still tracked but nothing opens and the
                // dialog stays open.
                if (CheckUtils.activityIsDestroy(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }


                // Both readers get ghInfo as it was passed to setData; if setData was never
                // called, it is null.
                if (bookType == 2)
                    JumpPageUtils.openReaderComicAndKeepGHInfo(activity, ghInfo);
                else
                    JumpPageUtils.openReaderAndKeepGHInfo(activity, ghInfo);

                GnLog.getInstance().logClick("ydq", "dbsqyd", null, null);

                DBSDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        closeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        GnLog.getInstance().logClick("ydq", "dbsgb", null, null);
                        DBSDialog.this.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                }
        );

    }

    @Override
    public void adjustWindowToScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is made as wide as the default display and centered vertically.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(lp);
        }
    }

    /**
     * Uses bookNameView and bookImageView, so it must be called after the views are found in
     * initListeners.
     */
    public void setData (int type, String goTo, String bookName, String imageUrl){
        this.ghInfo = goTo;
        this.bookType = type;
        bookNameView.setText(bookName);
        ImageLoaderUtils.with(getContext()).displayImage(imageUrl, bookImageView);

    }
}
