/*
 * Builds the reader's top bar: a vertical LinearLayout holding a back button, the book title,
 * download and more buttons, and a divider line, padded to sit below the status bar. applyTheme
 * recolors every child from ReaderConfig's night mode and color style, so it can only run after
 * initView has filled the view fields. All button clicks go through the one onClick, which
 * dispatches by view id. The back button leaves the reader, the more button opens the options
 * screen, and the download button reports an event and then starts the download. The hosting
 * Context is cast to ReaderActivity for these actions, so the bar only works when inflated
 * directly inside that activity.
 */
package com.cynonor.meganovel.view.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.ui.reader.book.ReaderActivity;
import com.cynonor.meganovel.ui.reader.book.ReaderMenuMoreActivity;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {

    /**
     * These view fields are filled in initView from the inflated layout and are null until then.
     */
    public ImageView backButton;
    public TextView bookNameView;
    public ImageView downloadButton;
    public ImageView moreButton;
    public ImageView lineView;

    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyTheme() {
        // Night mode takes precedence over the color style. Any style other than 1 or 2, including
        // 0, falls to the default white palette.
        if (ReaderConfig.getInstance().isNightMode()) {
            setBackgroundColor(getResources().getColor(R.color.color_100_000000));
            backButton.setImageResource(R.drawable.icon_read_back_black);
            downloadButton.setImageResource(R.drawable.icon_reader_down_black);
            moreButton.setImageResource(R.drawable.icon_more_black);
            bookNameView.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            lineView.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
        } else {
            int style = ReaderConfig.getInstance().getColorStyle();
            switch (style) {
                default: // 白色
                    setBackgroundColor(getResources().getColor(R.color.color_100_F6F6F6));
                    backButton.setImageResource(R.drawable.icon_read_back_white);
                    downloadButton.setImageResource(R.drawable.icon_reader_down_white);
                    moreButton.setImageResource(R.drawable.icon_more_white);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    lineView.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    break;
                case 1: // 黄色
                    setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    backButton.setImageResource(R.drawable.icon_read_back_yellow);
                    downloadButton.setImageResource(R.drawable.icon_reader_down_yellow);
                    moreButton.setImageResource(R.drawable.icon_more_yellow);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    lineView.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    break;
                case 2: // 绿色
                    setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                    backButton.setImageResource(R.drawable.icon_read_back_green);
                    downloadButton.setImageResource(R.drawable.icon_reader_down_green);
                    moreButton.setImageResource(R.drawable.icon_more_green);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    lineView.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    break;
            }
        }
    }

    public final void onBackClicked() {
        ReaderActivity activity = ((ReaderActivity) getContext());
        // Returns without exiting when CheckUtils reports the activity destroyed, so exitReader is
        // not called on a dead activity.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        activity.exitReader();
    }

    public final void initView(Context context) {
        // With attachToRoot true, the layout's children are added to this view and the call
        // returns this view, so contentView is the bar itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_reader_new_title, this, true);

        // The SDK check runs first so isInMultiWindowMode, which needs API 24, is only reached on
        // API 24 and above. Status-bar padding is skipped in multi-window mode and on phones where
        // DeviceUtils disables immersion.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !((Activity) getContext()).isInMultiWindowMode())
                && !DeviceUtils.isDisableImmersivePhone()) {
            setPadding(0, ImmersionBar.getStatusBarHeight((Activity) context), 0, 0);
        }
        setOrientation(LinearLayout.VERTICAL);
        // The back button gets its listener here, before backButton is assigned below. Both
        // lookups reach the same view.
        findViewById(R.id.imageView_back).setOnClickListener(this);

        backButton = contentView.findViewById(R.id.imageView_back);
        bookNameView = contentView.findViewById(R.id.tv_book_name);
        downloadButton = contentView.findViewById(R.id.imageView_download);
        moreButton = contentView.findViewById(R.id.imageView_more);
        lineView = contentView.findViewById(R.id.img_line);

        moreButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    public final void openMoreMenu() {
        ReaderActivity activity = ((ReaderActivity) getContext());
        // With no document loaded, the more menu does not open. Otherwise the current book and
        // chapter ids are passed to ReaderMenuMoreActivity.
        XoFile document = activity.fetchDocument();
        if (document == null) {
            return;
        }
        ReaderMenuMoreActivity.lunch(activity, document.bookId, document.chapterId);
    }

    public void setBookInfo(XoFile document) {
        // A null document leaves the previously shown title in place.
        if (document != null) {
            TextViewUtils.setText(bookNameView, document.bookName);
        }
    }

    /**
     * Sends one "sjxqxz" event to GnLog as a map and to SensorLog as JSON, both with the same
     * fields: book id, bookType 1, position "ydq" and the action code. The method returns silently
     * when there is no activity, no document or no book id.
     */
    public void reportAction(String action, boolean value) {

        ReaderActivity activity = (ReaderActivity) getContext();
        if (activity == null) return;
        XoFile xoFile = activity.fetchDocument();
        if (xoFile == null) return;
        if (xoFile.bookId == null) return;


        HashMap<String, Object> bookBrowse = new HashMap<>();
        bookBrowse.put("bookId", xoFile.bookId);
        bookBrowse.put("bookType", 1);
        bookBrowse.put("position", "ydq");
        bookBrowse.put("action", action);

        // The action must not be null, since equals is called on it. The enabled flag is added
        // only for action "1". The download button sends "2", so its value of true is not
        // recorded.
        if (action.equals("1")) {
            bookBrowse.put("enabled", value);
        }


        GnLog.getInstance().logEvent("sjxqxz", bookBrowse);

        JSONObject bookClickJson = new JSONObject();
        try {
            bookClickJson.put("bookId", xoFile.bookId);
            bookClickJson.put("position", "ydq");
            bookClickJson.put("bookType", 1);
            bookClickJson.put("action", action);
            if (action.equals("1")) {
                bookClickJson.put("enabled", value);
            }

            SensorLog.getInstance().logEvent("sjxqxz", bookClickJson);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // trackViewOnClick runs exactly once on every path, including the early return for a
        // destroyed activity.
        int viewId = v.getId();

        if (viewId == R.id.imageView_back) {
            onBackClicked();
        } else if (viewId == R.id.imageView_more) {
            openMoreMenu();
        } else if (viewId == R.id.imageView_download) {
            ReaderActivity activity = ((ReaderActivity) getContext());
            if (CheckUtils.activityIsDestroy(activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The download is reported before downloadBook starts it, so the event is logged even
            // if the download itself fails.
            reportAction("2", true);

            activity.downloadBook();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        // Promotion type 2 hides the download button; every other value shows it.
        if (promotionType == 2) {
            downloadButton.setVisibility(GONE);
        } else {
            downloadButton.setVisibility(VISIBLE);
        }
    }
}
