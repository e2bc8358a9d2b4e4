/*
 * Hosts one AppLovin MAX banner below the reader page and tints its own background to match the
 * reader theme. showBanner stores tracking data and logs a request first. It then loads the banner
 * at once if the MAX SDK is initialized, or from the SDK's init callback if not. loadBanner builds
 * a new 50dp MaxAdView only when the unit id changes, then starts loading with auto-refresh. The
 * view listens to its own ad and revenue events: each load failure retries at once, and the first
 * failure and the first paid revenue are each logged at most once per instance, guarded by two
 * flags.
 */
package com.cynonor.meganovel.ui.reader.book.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.lib.ads.core.MaxApi;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.max.AdPositionUtil;
import com.cynonor.meganovel.model.TracksBean;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.LogUtils;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class ReaderBottomBanner extends FrameLayout implements
        MaxAdViewAdListener,
        MaxAdRevenueListener {

    /**
     * Null until loadBanner creates it and again after destroyAd; every visibility or refresh
     * method returns early while it is null.
     */
    public MaxAdView adView;

    public String adUnitId;
    public String secondaryId;
    /**
     * Filled by trackAdRequest before showBanner calls loadBanner, so a newly built view receives
     * it; an empty value is never passed to the SDK.
     */
    public String customData = "";
    /**
     * Shared tracking payload sent with the request, failure and revenue logs.
     */
    public HashMap<String, Object> tracksData;

    // 避免重复上报
    public boolean revenueTracked = false;
    public boolean loadFailureTracked = false;

    public ReaderBottomBanner(Context context) {
        super(context);

    }

    public ReaderBottomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ReaderBottomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public final void loadBanner(String adUnitId,String secondaryId) {
        // The context is cast to Activity here and below, so this view must be inflated with an
        // Activity context.
        if (CheckUtils.activityIsDestroy((Activity) getContext())) return;

        // An empty unit id logs an id status event and creates no ad.
        if (TextUtils.isEmpty(adUnitId)) {
            NRTrackLog.adIdStatus("AD_READER_BANNER", 0, 0);
            return;
        }

        // Same unit id with a live view keeps the existing banner, so custom data from a newer
        // trackAdRequest is not applied to it; only the background is refreshed.
        if (adView != null && TextUtils.equals(this.adUnitId, adUnitId)) {
            // 同一广告不重复创建
        } else {
            this.adUnitId = adUnitId;
            this.secondaryId = secondaryId;

            // The old banner is stopped and destroyed before the replacement is added, so two
            // views never refresh side by side.
            if (adView != null) {
                adView.stopAutoRefresh();
                adView.destroy();
                removeAllViews();
            }

            adView = new MaxAdView(adUnitId, (Activity) getContext());

            adView.setListener(this);

            adView.setRevenueListener(this);

            if (!TextUtils.isEmpty(customData)) {
                adView.setCustomData(customData);
            }

            // 50dp in pixels: on a screen with density 3 this is 150px, at full parent width.
            int heightPx = AppLovinSdkUtils.dpToPx(getContext(), 50);
            adView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    heightPx
            ));

            addView(adView);
            loadAdAndShow();
        }

        // Runs on both branches so a reused banner still follows theme changes.
        updateBackground();

    }

    /**
     * Night mode wins over the color style; styles 0, 1 and 2 pick matching reader backgrounds,
     * and any other value falls back to white.
     */
    public void updateBackground() {
        int backgroundColorId = ReaderConfig.getInstance().getColorStyle();
        int resId;

        if (ReaderConfig.getInstance().isNightMode()) {
            resId = R.color.color_100_000000;
        } else {
            if (backgroundColorId == 0) {
                resId = R.color.xo_color_bg0;
            } else if (backgroundColorId == 1) {
                resId = R.color.xo_color_bg1;
            } else if (backgroundColorId == 2) {
                resId = R.color.xo_color_bg2;
            } else {
                resId = R.color.white;
            }
        }

        setBackgroundColor(getResources().getColor(resId));
    }

    public void destroyAd() {
        if (adView == null) return;

        adView.destroy();
        // Clearing the field makes a later loadBanner build a fresh view even for the same unit
        // id.
        adView = null;
        removeAllViews();
    }

    /**
     * Order matters: trackAdRequest must set customData and tracksData before loadBanner reads
     * them.
     */
    public void showBanner(String adUnitId,String secondaryId, TracksBean tracksBean) {
        updateBackground();
        trackAdRequest(adUnitId, secondaryId, tracksBean);

        if (MaxApi.getInstance().isInitialized()) {
            loadBanner(adUnitId, secondaryId);
        } else {
            MaxApi.getInstance().init(
                    (Activity) getContext(),
                    () -> loadBannerDeferred(adUnitId, secondaryId)
            );
        }
    }

    public final void loadBannerDeferred(String adUnitId, String secondaryId) {
        loadBanner(adUnitId,secondaryId);
    }

    public void loadAdAndShow() {
        if (adView == null) return;

        adView.loadAd();
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    public void show() {
        if (adView == null) return;

        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    public final void trackAdRequest(String adUnitId, String secondaryId, TracksBean tracksBean) {
        customData = AdPositionUtil.getMaxCustomData("0", tracksBean);

        tracksData = AdPositionUtil.getTracksData("0", tracksBean);

        NRTrackLog.logAd(1,
                "AD_READER_BANNER",
                "BNANER",
                adUnitId,
                "",
                "",
                false,
                "",
                secondaryId,
                tracksData);
    }

    public void hide() {
        if (adView == null) return;

        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        LogUtils.d("onAdClicked");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        LogUtils.d("onAdCollapsed");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        LogUtils.d("onAdDisplayFailed");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        LogUtils.d("onAdDisplayed");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        LogUtils.d("onAdExpanded");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        LogUtils.d("onAdHidden");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        LogUtils.d("onAdLoadFailed");
        // Every failure triggers an immediate reload on the current view; only the logging below
        // is limited to the first failure.
        if (adView != null) {
            adView.loadAd();
        }

        // 首次失败
        if (loadFailureTracked) return;
        loadFailureTracked = true;

        String errorCode = null;
        // The numeric code becomes a string, or stays null when no error object is given.
        errorCode = error != null ? error.getCode() + "" : null;
        NRTrackLog.logAd(10,
                "AD_READER_BANNER",
                "BNANER",
                this.adUnitId,
                "",
                "",
                false,
                errorCode,
                secondaryId,
                tracksData);

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        LogUtils.d("onAdLoaded");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        LogUtils.d("onAdRevenuePaid");
        // Only the first revenue callback per instance is logged; nothing shown here resets the
        // flag.
        if (revenueTracked) return;
        revenueTracked = true;

        String networkName = null;
        String adId = null;
        // With a null ad, the network name and ad id are logged as null.
        if (ad != null) {
            networkName = ad.getNetworkName();
            adId = ad.getAdUnitId();
        }

        NRTrackLog.logAd(9,
                "AD_READER_BANNER",
                "BNANER",
                adUnitId,
                networkName,
                adId,
                false,
                "",
                secondaryId,
                tracksData);
    }

}
