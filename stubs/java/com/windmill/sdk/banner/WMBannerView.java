package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import standin.PlaceholderAd;

/** Stand-in for WindMill's banner view, which no registry here serves: one placeholder, shown once attached. */
public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean ready;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(WMBannerAdRequest request) {
        WindMillStandIn.load(getContext(), request.placementId, error -> {
            if (error != null) {
                listener.onAdLoadError(error, request.placementId);
                return;
            }
            removeAllViews();
            int width = size(request, "ad_key_width", -1);
            int height = size(request, "ad_key_height", -2);
            // The placeholder is clickable, but no tap ever reaches listener.onAdClicked in this
            // stub, unlike WindMill, which reports taps on its banners through that callback.
            addView(PlaceholderAd.placeholder(getContext(), width, height));
            ready = true;
            listener.onAdLoadSuccess(request.placementId);
            AdInfo adInfo = new AdInfo();
            post(() -> listener.onAdShown(adInfo)); // View.post waits until this view is attached
        });
    }

    private static int size(WMBannerAdRequest request, String key, int fallback) {
        Object value = request.options == null ? null : request.options.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
