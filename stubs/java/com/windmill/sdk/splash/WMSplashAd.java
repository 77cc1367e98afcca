package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import standin.PlaceholderAd;

/** Stand-in for WindMill's splash ad, which no registry here serves: a placeholder closed after 3 s. */
public final class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        WindMillStandIn.load(activity, request.placementId, error -> {
            if (error != null) {
                listener.onSplashAdFailToLoad(error, request.placementId);
                return;
            }
            listener.onSplashAdSuccessLoad(request.placementId);
            // Taps on this placeholder never reach listener.onSplashAdClicked in this stub, unlike
            // WindMill, which reports clicks on its splash ads.
            View placeholder = PlaceholderAd.placeholder(activity, -1, -1);
            container.addView(placeholder);
            AdInfo adInfo = new AdInfo();
            listener.onSplashAdSuccessPresent(adInfo);
            WindMillStandIn.mainHandler().postDelayed(() -> {
                if (!request.disableAutoHideAd) {
                    container.removeView(placeholder);
                }
                listener.onSplashClosed(adInfo, null);
            }, 3000);
        });
    }
}
