package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import standin.PlaceholderAd;

/** Stand-in for WindMill's interstitial ad, which no registry here serves: a placeholder played for 3 s. */
public final class WMInterstitialAd {
    private final Activity activity;
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindMillStandIn.load(activity, request.placementId, error -> {
            if (error == null) {
                listener.onInterstitialAdLoadSuccess(request.placementId);
            } else {
                listener.onInterstitialAdLoadError(error, request.placementId);
            }
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo adInfo = new AdInfo();
        // Taps on the placeholder never reach listener.onInterstitialAdClicked in this stub,
        // unlike WindMill, which reports clicks on its interstitials.
        PlaceholderAd.showFullScreen(activity, () -> listener.onInterstitialAdPlayStart(adInfo),
                () -> listener.onInterstitialAdPlayEnd(adInfo), () -> listener.onInterstitialAdClosed(adInfo));
    }
}
