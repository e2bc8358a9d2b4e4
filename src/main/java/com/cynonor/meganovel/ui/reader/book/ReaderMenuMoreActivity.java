/*
 * Implements the reader's "more" menu screen, which shows the current book's cover, title and
 * author, plus rows for mark, share, paragraph comments and report. initData reads the book and
 * chapter IDs from the launching intent, themes the views and bars from ReaderConfig's night mode
 * and color style, then loads the book on a background scheduler and fills the header on the main
 * thread. The click listeners set up in initEvents either open the book detail page or post a
 * coded BusEvent through RxBus, then close the menu. The paragraph-comments switch writes straight
 * into the shared ReaderConfig singleton. Both the GnLog and SensorLog analytics pipelines receive
 * every custom log event.
 */
package com.cynonor.meganovel.ui.reader.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityReaderMenuMoreBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.db.manager.BookManager;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.SensorLog;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.viewmodels.ReaderMenuMoreViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.json.JSONObject;

import reader.xo.model.ReaderConfig;

public class ReaderMenuMoreActivity extends BaseActivity<ActivityReaderMenuMoreBinding, ReaderMenuMoreViewModel> {
    /**
     * Filled from the intent extras in initData. The book-row listener reads bookId when the tap
     * happens, not when the listener is created, so it always uses the value initData stored.
     */
    public String bookId;
    public String chapterId;

    /**
     * Stores both IDs under the keys "bookId" and "chapterId", the same keys initData reads back,
     * so renaming a key on one side alone leaves the field null on the other.
     */
    public static void lunch(Context context, String bookId, String chapterId) {
        Intent intent = new Intent(context, ReaderMenuMoreActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);
    }

    /**
     * Returns false, and initData then configures the status and navigation bars itself through
     * ImmersionBar.
     */
    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_menu_more;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initEvents() {
        // relClose and linClose are two separate close targets, and both do nothing but finish the
        // screen.
        binding.relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                // finish only schedules the activity's teardown, so the Sensors click tracking
                // after it still runs for this tap.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Logs ydqxq with the current bookId before leaving. It then opens the detail page and
        // finishes, which removes this menu from the back stack, so going back from the detail
        // page skips it.
        binding.relBook.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 点击跳转书籍详情页
                logEvent_ydqxq(bookId);

                JumpPageUtils.openBookDetail(ReaderMenuMoreActivity.this, bookId);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The mark, share and report rows do no work of their own. Each posts a BusEvent that
        // carries only its code (10107, 10106 or 10108) and closes, and the action is left to
        // whatever RxBus subscriber handles that code.
        binding.layoutMark.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RxBus.getDefault().post(new BusEvent(10107));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RxBus.getDefault().post(new BusEvent(10106));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Turning the switch on stores the choice through setShowSelection, posts event 10109
        // with the new state and logs type "0"; turning it off logs "1". The mapping is inverted
        // against the boolean, so keep it when editing.
        binding.switchPargrphComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 显示段评
                ReaderConfig.getInstance().setShowSelection(isChecked);
                RxBus.getDefault().post(new BusEvent(10109, isChecked));
                if (isChecked) {
                    logEvent_ydqdpkg("0");
                } else {
                    logEvent_ydqdpkg("1");
                }
                // Unlike the other rows, this listener does not finish, so the menu stays open and
                // the switch can be toggled repeatedly.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        binding.layoutReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RxBus.getDefault().post(new BusEvent(10108));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Left empty: this screen only posts bus events and reacts to none.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    /**
     * Left empty: no ViewModel data is observed here.
     */
    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {

        //设置阅读页StatusBar
        int navigationColor;
        // isNightMode() true selects the _black resources. Otherwise getColorStyle() picks the
        // set: 1 is yellow, 2 is green, and 0, 3 or any other value is white. applyThemeStyle
        // uses the same mapping and must stay in step with this switch.
        if (ReaderConfig.getInstance().isNightMode()) {
            // In night mode the navigation bar is dark regardless of color style.
            navigationColor = R.color.color_100_202020;
        } else {
            int code = ReaderConfig.getInstance().getColorStyle();
            switch (code) {
                case 0:
                case 3:
                default:
                    navigationColor = R.color.color_100_ffffff;
                    break;
                case 1:
                    navigationColor = R.color.color_100_FEEED2;
                    break;
                case 2:
                    navigationColor = R.color.color_100_DEEDD6;
                    break;
            }
        }

        // The status bar is set transparent with light (non-dark) font in every theme, and only
        // the navigation bar follows the chosen color. For example, day mode with color style 1
        // gives color_100_FEEED2.
        ImmersionBar.with(ReaderMenuMoreActivity.this).statusBarColor(R.color.transparent).statusBarDarkFont(false).navigationBarColor(navigationColor).init();

        applyThemeStyle();

        // The extras are read after theming. getStringExtra returns null for a missing key, and
        // TextUtils.isEmpty treats null as empty, so then no lookup runs and the header keeps the
        // layout's defaults.
        bookId = getIntent().getStringExtra("bookId");
        chapterId = getIntent().getStringExtra("chapterId");

        if (!TextUtils.isEmpty(bookId)) {
            // findBookInfo runs on the child scheduler, and its result is handed to the main
            // scheduler because the views may only be changed on the main thread. When no book is
            // found, nothing in the header is touched.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    Book book = BookManager.getInstance().findBookInfo(bookId);
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            if (book != null) {
                                ImageLoaderUtils.with(ReaderMenuMoreActivity.this).displayImage(book.cover, binding.image,
                                        R.drawable.default_cover);
                                TextViewUtils.setText(binding.title, book.bookName);
                                TextViewUtils.setText(binding.tvAuthorName, book.pseudonym);
                            }
                        }
                    });
                }
            });
        }

        // CompoundButton fires its change listener only when setChecked actually changes the
        // state. If the layout's initial state differs from the stored setting, this call runs the
        // listener above without a tap: it rewrites the same setting, posts 10109 and logs ydqdpkg
        // once.
        if(ReaderConfig.getInstance().isShowSelection() ==true){
            binding.switchPargrphComments.setChecked(true);
        }else{
            binding.switchPargrphComments.setChecked(false);
        }


    }

    @Override
    public ReaderMenuMoreViewModel createViewModel() {
        return getActivityViewModel(ReaderMenuMoreViewModel.class);
    }

    /**
     * Re-skins every header and row view with one of four resource sets, with suffix _black,
     * _white, _yellow or _green. A view added to the layout needs a line in all four branches, or
     * it keeps its layout look in some themes. The SuppressLint covers the
     * getResources().getDrawable calls for the switch thumb and track.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyThemeStyle() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);
            binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_black);
            // In night mode, the title and all row labels use color_100_8C8C8C's neighbour
            // color_80_ffffff, and only the author name keeps color_100_8C8C8C.
            binding.title.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_black);
            binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_black);
            binding.tvMark.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_black);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_black);
            binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_black));
            binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_black));
            binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_black);
            binding.tvReport.setTextColor(getResources().getColor(R.color.color_80_ffffff));
        } else {
            // The default label catches 0, 3 and any number without its own case. A new color
            // style therefore shows the white set until a case is added here and in initData.
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 0:
                case 3:
                default:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_white);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_202020));
                    // The author name uses color_100_8C8C8C in every theme. Only the title and row
                    // labels change color per style.
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_white);
                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_white);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_white);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_white);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_white));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_white));
                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_white);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_202020));
                    break;
                case 1:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_yellow);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_yellow);
                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_yellow);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_yellow);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_yellow);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_yellow));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_yellow));
                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_yellow);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_green);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_green);
                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_green);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_green);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_green);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_green));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_green));
                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_green);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_102802));
                    break;
            }
        }
    }

    /**
     * Sends the same event name and bookId to two sinks: a HashMap to GnLog and a JSONObject to
     * SensorLog. JSONObject.put declares a checked JSONException, which is why only the SensorLog
     * part sits in the try. Any exception there, not just a JSON one, is caught and logged with
     * the fixed text "JSONException", while a failure in the GnLog call is not caught. With a null
     * bookId the map keeps a null entry, but Android's JSONObject.put with a null value removes
     * the key, so the SensorLog event carries no bookId.
     */
    private static void logEvent_ydqxq(String bookId) {

        String eventName="ydqxq";
        HashMap<String, Object> map = new HashMap<>();

        map.put("bookId", bookId);
        GnLog.getInstance().logEvent( eventName,map);

        try {
            JSONObject params = new JSONObject();
            params.put("bookId", bookId);

            SensorLog.getInstance().logEvent(eventName, params);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }

    }

    /**
     * Has the same two-sink structure as logEvent_ydqxq, with "type" as the only parameter. The
     * switch listener is the only caller shown, and it passes "0" or "1".
     */
    private static void logEvent_ydqdpkg(String type) {

        String eventName="ydqdpkg";
        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);
        GnLog.getInstance().logEvent( eventName,map);

        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            SensorLog.getInstance().logEvent(eventName, params);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }

    }
}
