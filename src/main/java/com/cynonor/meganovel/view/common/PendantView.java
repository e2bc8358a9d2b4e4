/*
 * Shows a promotional pendant image from a DialogActivityModel.Info, loading it as a GIF or as a
 * still image, and logs exposure and click events for it. bindInfo stores the info and the page
 * type, and both the click handler and trackEvent read them later. Until a bind succeeds, a click
 * only reaches the analytics hook. A click opens the configured target through JumpPageUtils,
 * using the jump source chosen at bind time. slideIn and slideOut move the view sideways by its
 * own measured width.
 */
package com.cynonor.meganovel.view.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JsonUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class PendantView extends AppCompatImageView {

    /**
     * Default jump source. bindInfo switches it to "scgj" for page type "sc" and never switches it
     * back, so a later bind with another page type keeps "scgj".
     */
    public String jumpSource = "sjgj";
    public DialogActivityModel.Info info;
    public String pageType;

    public PendantView(@NonNull Context context) {
        super(context);

        initClickListener();
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initClickListener();
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initClickListener();
    }

    /**
     * 绑定数据 并加载网络读取
     *
     * @param pageType sc 书城
     */
    public void bindInfo(DialogActivityModel.Info object, String pageType) {
        // A null info or an empty image URL returns before any field changes, so the previous
        // info, page type and image stay in place.
        if (object == null) {
            return;
        }
        if (TextUtils.isEmpty(object.getImg())) {
            return;
        }
        this.pageType = pageType;
        this.info = object;
        if (TextUtils.equals("sc", this.pageType)) {
            this.jumpSource = "scgj";
        }
        // The loader is chosen by suffix. "x.gif" goes to loadGif. Anything else goes to
        // loadImage, including "x.GIF", because endsWith is case-sensitive.
        if (object.getImg().endsWith("gif")) {
            ImageLoaderUtils.with(getContext()).loadGif(object.getImg(), this);
        } else {
            ImageLoaderUtils.with(getContext()).loadImage(object.getImg(), this);
        }
        // Exposure event "1" is logged on every successful bind, so binding the same info twice
        // logs it twice.
        trackEvent("1");

        NRTrackLog.groupTracksEvent(object.getTrack());

    }


    public final void initClickListener() {
        setOnClickListener(v -> {
            // Fast repeated taps and taps before a bind are dropped. Every exit path still calls
            // the analytics click hook exactly once.
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (info == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            trackEvent("2");

            // The context is cast to BaseActivity, so hosting the view anywhere else throws
            // ClassCastException on click. Click event "2" is logged before the jump.
            JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), info.getAction(), info.getActionType(), info.getLinkedActivityId(), null, jumpSource,info.getTrack());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 埋点数据
     */
    public final void trackEvent(String eventType) {
        if (info == null) return;

        // 埋点数据
        String entityId = "";
        // For actionType "BOOK" or "READER", the action string is both the entity id and the
        // extend value. Otherwise the extend value is the linked activity id as text and the
        // entity id stays empty.
        String entityExtend = info.getLinkedActivityId() + "";
        if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
            entityExtend = info.getAction();
            entityId = info.getAction();
        }

        // Page type "sc" maps to "Store". Anything else, including null, maps to "Shelf".
        String source = "Shelf";
        if (TextUtils.equals("sc", pageType)) {
            source = "Store";
        }

        HashMap<String, String> map = new HashMap<>();
        // Match fields are added only when both the track and its match exist. Otherwise an empty
        // map is serialized.
        if (info.getTrack() != null && info.getTrack().getMatch() != null) {
            map.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
            map.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
            map.put("group_name", info.getTrack().getMatch().getGroupName());
            map.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
            map.put("user_set_name", info.getTrack().getMatch().getUserSetName());
            map.put("resource_id", info.getTrack().getMatch().getResourceId());
            map.put("resource_name", info.getTrack().getMatch().getResourceName());
        }

        GnLog.getInstance().logExposure(pageType, eventType, pageType, source, "0", "pendant", "pendant",
                "0", entityExtend, info.getName(), "0", info.getActionType(), TimeUtils.getFormatDate(), info.getLayerId(), entityId, JsonUtils.toString(map));
    }

    public void slideIn() {
        // The measured width is 0 before the first measure pass, so the slide then moves nothing.
        // Otherwise the view starts shifted right by its own width and ends at its layout position
        // after 400 ms.
        float translationX = getMeasuredWidth();

        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", translationX, 0F);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    public void slideOut() {
        float translationX = getMeasuredWidth();
        // The view ends shifted right by its own width and stays there, because translationX is
        // not reset afterwards.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0F, translationX);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
}
