// Stand-in for the AppLovin MAX SDK: the view a native ad is shown in, inflated from the
// binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
        titleTextView = binder.titleId != 0 ? findViewById(binder.titleId) : null;
        bodyTextView = binder.bodyId != 0 ? findViewById(binder.bodyId) : null;
        callToActionButton = binder.callToActionId != 0 ? findViewById(binder.callToActionId) : null;
    }

    public TextView getTitleTextView() { return titleTextView; }

    public TextView getBodyTextView() { return bodyTextView; }

    public Button getCallToActionButton() { return callToActionButton; }
}
