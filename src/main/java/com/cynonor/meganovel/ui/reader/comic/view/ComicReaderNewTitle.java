/*
 * The comic reader's top bar, with back, add-to-library and "more" buttons that all go through one
 * onClick and are dispatched by view id. The more button builds a ListDialog each time it is
 * pressed. Its entries depend on promotionType: type 2 drops the download entry, and the click
 * handler shifts positions so each index still runs the same action. Menu actions and the showing
 * of the download entry are sent to two analytics loggers through reportMenuEvent. Every action
 * casts the context to ComicReaderActivity.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.db.DBUtils;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.model.IconModel;
import com.cynonor.meganovel.ui.dialog.ListDialog;
import com.cynonor.meganovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.meganovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.XoFile;

public class ComicReaderNewTitle extends LinearLayout implements View.OnClickListener {
    public ImageView moreButton;

    /**
     * Read each time the more menu is built, so a new value applies from the next opening.
     */
    public int promotionType;
    public LinearLayout addBookView;

    public ComicReaderNewTitle(Context context) {
        this(context, null);
    }

    public ComicReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void onAddBookClick() {
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        // The button is hidden before the activity call, whatever that call then does.
        addBookView.setVisibility(GONE);
        activity.addToLibrary();
    }

    public final void onBackClick() {
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        // handleExit is skipped when the activity is already destroyed.
        if (!CheckUtils.activityIsDestroy(activity)) {
            activity.handleExit();

        }
    }


    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_new_title, this, true);

        // The top padding equals the status bar height. It is skipped in multi-window mode (API
        // 24+) and on devices that DeviceUtils flags as having immersive mode disabled.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !((Activity) getContext()).isInMultiWindowMode()) && !DeviceUtils.isDisableImmersivePhone()) {
            setPadding(0, ImmersionBar.getStatusBarHeight((Activity) context), 0, 0);
        }
        setOrientation(VERTICAL);

        findViewById(R.id.imageView_back).setOnClickListener(this);
        addBookView = findViewById(R.id.addBook);
        moreButton = findViewById(R.id.imageView_more);
        moreButton.setOnClickListener(this);
        addBookView.setOnClickListener(this);

    }

    public final void onMoreClick() {
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        showMoreMenu();
    }

    public void updateAddBookVisibility(XoFile doc) {
        // The bookId of the document passed in must not be null, because it is used directly for
        // the lookup.
        Book book = DBUtils.getBookInstance().findBookInfo(doc.bookId);
        if (book != null) {
            // The button is hidden only for a stored book that is marked added (isAddBook 1) and
            // whose bookMark is not "RECOMMENDED". A book with no record, or one marked added but
            // "RECOMMENDED", shows the button.
            if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                addBookView.setVisibility(GONE);
            } else {
                addBookView.setVisibility(VISIBLE);
            }
        } else {
            addBookView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sends the same event to both GnLog and SensorLog. Nothing is sent without an activity, a
     * current document or doc.bookId. "enabled" is attached only for action "1". A JSON failure
     * is only logged, after GnLog has already sent its copy.
     */
    public void reportMenuEvent(String action, boolean enabled) {
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        if (activity == null)
            return;
        XoFile doc = activity.getCurrentDocument();
        if (doc == null)
            return;

        if (doc.bookId == null)
            return;

        // Both payloads carry the same fields: bookType 2 and position "ydq" are fixed, and only
        // bookId, action and enabled vary.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", doc.bookId);
        params.put("bookType", 2);
        params.put("position", "ydq");
        params.put("action", action);
        // action must not be null, since equals is called on it.
        if (action.equals("1")) {
            params.put("enabled", enabled);
        }
        GnLog.getInstance().logEvent("sjxqxz", params);


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookId", doc.bookId);
            jsonObject.put("position", "ydq");
            jsonObject.put("bookType", 2);
            jsonObject.put("action", action);
            if (action.equals("1")) {
                jsonObject.put("enabled", enabled);
            }
            SensorLog.getInstance().logEvent("sjxqxz", jsonObject);
        } catch (JSONException e) {
            LogUtils.d("JSONException");
        }


    }

    public final void showMoreMenu() {

        ListDialog listDialog = new ListDialog(getContext());
        // setBottomPadding(0) is applied before the list is shown.
        listDialog.setBottomPadding(0);
        List<IconModel> datas = new ArrayList<>();
        if (promotionType != 2) {
            // Event "1" is reported each time the menu opens with the download entry, before the
            // user picks anything.
            reportMenuEvent("1", true);
            datas.add(new IconModel(R.drawable.icon_read_menu_more_download, getContext().getString(R.string.str_read_menu_more_download)));
        }
        datas.add(new IconModel(R.drawable.icon_read_menu_more_about, getContext().getString(R.string.str_read_menu_more_about_this_book)));
        datas.add(new IconModel(R.drawable.icon_read_menu_more_contents, getContext().getString(R.string.str_read_menu_more_contents)));
        listDialog.showList(datas, true, promotionType, new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // the download entry is missing for promotion type 2, so shift the index
                if (promotionType == 2) {
                    // Example: with promotionType 2 the first row is "about", at position 0. The
                    // shift makes it 1, so case 1 opens the book detail, the same as without
                    // promotion.
                    if(position >= 0){
                        position = position + 1;
                    }
                }
                ComicReaderActivity activity = (ComicReaderActivity) getContext();
                switch (position) {
                    case 0:
                        // Event "2" records the download tap before the activity syncs the
                        // document.
                        reportMenuEvent("2", true);
                        activity.syncDocument();
                        break;
                    case 1:
                        XoFile doc = activity.getCurrentDocument();
                        // The reader panel is hidden before the detail page opens.
                        activity.hideReaderPanel(true);
                        JumpPageUtils.openComicDetail(activity,doc.bookId);
                        break;
                    case 2:
                        doc = activity.getCurrentDocument();
                        // The catalog gets the reading percent of the current document and the
                        // activity's view state and last waitable chapter id. promotionType is
                        // passed through as well.
                        JumpPageUtils.lunchComicCatalog(activity, doc.bookId, ComicReaderUtils.getPercentStr(doc), activity.getViewState(), activity.getLastAbleWaitChapterId(), promotionType);
                        break;
                }
                // The dialog is dismissed after any click, including positions that match no case.
                listDialog.dismiss();
            }
        });
        // The dark line color is set after showList.
        listDialog.setDarkLineColor();

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView_back) {
            onBackClick();
        } else if (id == R.id.imageView_more) {
            onMoreClick();
        } else if (id == R.id.addBook) {
            onAddBookClick();
        }
        // The analytics click hook runs after the dispatch for every click, whatever the id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

}
