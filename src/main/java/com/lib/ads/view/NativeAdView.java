/*
 * Hosts an AppLovin MAX native ad in an inflated container, together with an ad label (adIconView)
 * and a background placeholder. showNativeAd picks a star-rating or plain layout from the ad's
 * rating and renders the ad through the loader. It then styles the ad and places the label.
 * setFrom and setReadNight only set flags and fixed styling that showNativeAd and applyTheme read
 * later, so they belong before showNativeAd. With fromSource true, colours follow readNight; with
 * false, layoutIcon uses fixed dark-mode colours.
 */
package com.lib.ads.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lib.ads.R;

public class NativeAdView extends RelativeLayout {
    public Context context;
    /**
     * Mode flag, default true; when false, setFrom strips the container margins and showNativeAd
     * styles with layoutIcon instead of applyTheme.
     */
    public boolean fromSource = true;
    public FrameLayout adContainer;
    /**
     * Replaced on each showNativeAd call; applyTheme and layoutIcon read it, so they need a prior
     * render.
     */
    public MaxNativeAdView nativeAdView;
    public TextView adIconView;
    public TextView backgroundDescView;
    public RelativeLayout backgroundLayout;
    /**
     * Rebuilt by buildBinders on every showNativeAd; the plain layout binds a body text view,
     * while the star layout binds a star-rating group instead.
     */
    public MaxNativeAdViewBinder normalBinder;
    public MaxNativeAdViewBinder starRatingBinder;
    /**
     * Read by applyTheme; set through setReadNight.
     */
    public boolean readNight = false;
    public TextView adDescView;

    public NativeAdView(Context context) {
        super(context);
        initWithContext(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    /**
     * Recolours the rendered ad's title, body and call-to-action, plus the container background
     * and label, for night or day mode. Each ad view is null-checked because a binder may not map
     * it; the star layout, for example, binds no body text.
     */
    public void applyTheme() {
        if (readNight) {
            if (nativeAdView != null) {
                if (nativeAdView.getTitleTextView() != null) {
                    nativeAdView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_90_FFFFFF));
                }
                if (nativeAdView.getBodyTextView() != null) {
                    nativeAdView.getBodyTextView().setTextColor(getResources().getColor(R.color.color_90_FFFFFF));
                }
                if (nativeAdView.getCallToActionButton() != null) {
                    nativeAdView.getCallToActionButton().setBackgroundResource(R.drawable.shape_native_btn1);
                    nativeAdView.getCallToActionButton().setTextColor(getResources().getColor(R.color.color_100_000000));
                }
                adContainer.setBackgroundColor(getResources().getColor(R.color.color_10_ffffff));
                adIconView.setBackgroundResource(R.drawable.native_ad_icon1);
            }
        } else {
            if (nativeAdView.getTitleTextView() != null) {
                nativeAdView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_100_222222));
            }
            if (nativeAdView.getBodyTextView() != null) {
                nativeAdView.getBodyTextView().setTextColor(getResources().getColor(R.color.color_100_222222));
            }
            if (nativeAdView.getCallToActionButton() != null) {
                nativeAdView.getCallToActionButton().setBackgroundResource(R.drawable.shape_native_btn2);
                nativeAdView.getCallToActionButton().setTextColor(getResources().getColor(R.color.color_100_ffffff));
            }
            adContainer.setBackgroundColor(getResources().getColor(R.color.color_4_000000));
            adIconView.setBackgroundResource(R.drawable.native_ad_icon2);
        }
    }

    /**
     * Used when fromSource is false. It applies the colours applyTheme uses for night mode
     * whatever readNight holds, but on a fixed color_100_191919 background. It then moves the
     * label to the top start corner for star-rated ads, or to the end side with a gn_dp_86 top
     * margin for plain ones.
     */
    public final void layoutIcon(boolean hasStarRate) {
        if (nativeAdView.getTitleTextView() != null) {
            nativeAdView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_90_FFFFFF));
        }
        if (nativeAdView.getBodyTextView() != null) {
            nativeAdView.getBodyTextView().setTextColor(getResources().getColor(R.color.color_90_FFFFFF));
        }
        if (nativeAdView.getCallToActionButton() != null) {
            nativeAdView.getCallToActionButton().setBackgroundResource(R.drawable.shape_native_btn1);
            nativeAdView.getCallToActionButton().setTextColor(getResources().getColor(R.color.color_100_000000));
        }
        adContainer.setBackgroundColor(getResources().getColor(R.color.color_100_191919));
        adIconView.setBackgroundResource(R.drawable.native_ad_icon1);
        RelativeLayout.LayoutParams adIconViewLayoutParams = (RelativeLayout.LayoutParams) adIconView.getLayoutParams();
        if (hasStarRate) {
            Resources resources = getResources();
            int marginId = R.dimen.gn_dp_8;
            adIconViewLayoutParams.topMargin = (int) resources.getDimension(marginId);
            adIconViewLayoutParams.leftMargin = (int) getResources().getDimension(marginId);
            // Removing the opposite rule first stops ALIGN_PARENT_START and ALIGN_PARENT_END from
            // both being set when the same view later shows the other kind of ad.
            adIconViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            adIconViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else {
            adIconViewLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.gn_dp_86);
            adIconViewLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.gn_dp_18);
            adIconViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            adIconViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        adIconView.setLayoutParams(adIconViewLayoutParams);

    }


    public void initWithContext(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * Inflates with this view as parent, so the lookups below find the layout's children; every
     * other method relies on these fields being set here.
     */
    public final void initViews() {
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater.from(context).inflate(R.layout.gn_native_ad_view_layout, this);
        adContainer = findViewById(R.id.native_ad_layout);
        adIconView = findViewById(R.id.tv_ad);
        backgroundLayout = findViewById(R.id.rel_bg);
        adDescView = findViewById(R.id.tv_ad_desc);
        backgroundDescView = findViewById(R.id.tv_bg_desc);
    }

    /**
     * Needs both a loader and an ad. Otherwise it only shows the background placeholder (when
     * fromSource is true) and leaves any earlier ad in the container.
     */
    public void showNativeAd(MaxNativeAdLoader nativeAdLoader, MaxAd ad) {
        boolean hasStarRate = false;
        if (nativeAdLoader != null && ad != null) {
            backgroundLayout.setVisibility(GONE);
            adIconView.setVisibility(VISIBLE);
            // Base margins that the fromSource branch adds to; layoutIcon ignores them.
            int adIconViewTopMargin = (int) getResources().getDimension(R.dimen.gn_dp_10);
            int adIconViewRightMargin = (int) getResources().getDimension(R.dimen.gn_dp_22);
            buildBinders();
            MaxNativeAd nativeAd = ad.getNativeAd();
            if (nativeAd != null) {
                nativeAd.getMediaContentAspectRatio();
                Double ratingStar = nativeAd.getStarRating();
                // A rating of at least 1 selects the star layout: 4.5 does, while null or 0.5
                // falls back to the plain layout.
                if (ratingStar != null && !(ratingStar < 1)) {
                    nativeAdView = new MaxNativeAdView(starRatingBinder, context);
                    hasStarRate = true;
                } else {
                    nativeAdView = new MaxNativeAdView(normalBinder, context);
                    hasStarRate = false;
                }
            } else {
                nativeAdView = new MaxNativeAdView(normalBinder, context);
                hasStarRate = false;
            }
            adContainer.setVisibility(VISIBLE);
            // Rendering fills the chosen binder's views, so styling comes after it, once title,
            // body and button exist.
            nativeAdLoader.render(nativeAdView, ad);
            if (fromSource) {
                applyTheme();
                RelativeLayout.LayoutParams adIconViewLayoutParams = (RelativeLayout.LayoutParams) adIconView.getLayoutParams();
                // The right margin is gn_dp_8 plus gn_dp_22; the top margin is gn_dp_8 plus
                // gn_dp_10 with stars, or gn_dp_86 plus gn_dp_10 without.
                adIconViewLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.gn_dp_8) + adIconViewRightMargin;
                if (hasStarRate) {
                    adIconViewLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.gn_dp_8) + adIconViewTopMargin;
                } else {
                    adIconViewLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.gn_dp_86) + adIconViewTopMargin;
                }
                adIconView.setLayoutParams(adIconViewLayoutParams);
            } else {
                layoutIcon(hasStarRate);
            }
            // Drops the previous ad view so the container holds only the new one.
            adContainer.removeAllViews();
            adContainer.addView(nativeAdView);
            return;
        }
        if (fromSource) {
            backgroundLayout.setVisibility(VISIBLE);
            adIconView.setVisibility(GONE);
        }
    }

    /**
     * The two binders differ only in their layout and in body text versus star-rating group; the
     * title, icon, media and call-to-action ids are shared.
     */
    public void buildBinders() {
        normalBinder = new MaxNativeAdViewBinder.Builder(R.layout.view_native_ad_nostarrating_layout)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.desc_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        starRatingBinder = new MaxNativeAdViewBinder.Builder(R.layout.view_native_ad_layout)
                .setTitleTextViewId(R.id.title_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
    }


    /**
     * Call before showNativeAd. false hides the background placeholder and zeroes the container's
     * top, left and right margins; true only sets the flag and restores nothing.
     */
    public void setFrom(boolean from) {
        fromSource = from;
        if (!fromSource) {
            backgroundLayout.setVisibility(GONE);
            RelativeLayout.LayoutParams adContainerLayoutParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            adContainerLayoutParams.topMargin = 0;
            adContainerLayoutParams.leftMargin = 0;
            adContainerLayoutParams.rightMargin = 0;
            adContainer.setLayoutParams(adContainerLayoutParams);
        }
    }

    /**
     * Styles the placeholder text and the description label at once; the ad's own colours change
     * only when applyTheme next runs.
     */
    public void setReadNight(boolean isReadNight) {
        readNight = isReadNight;
        if (readNight) {
            backgroundDescView.setTextColor(0x33FFFFFF);
            adDescView.setBackgroundResource(R.drawable.native_ad_icon1);
        } else {
            backgroundDescView.setTextColor(0x33000000);
            adDescView.setBackgroundResource(R.drawable.native_ad_icon2);
        }
    }
}
