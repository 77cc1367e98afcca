package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/**
 * Stand-in for the Sigmob WindMill interstitial ad, which no registry here serves. loadAd()
 * answers on the main thread with onInterstitialAdLoadError (SDK not started for this
 * application, or empty placement id) or onInterstitialAdLoadSuccess. show() plays the
 * placeholder once: onInterstitialAdPlayStart at once, then after PLAY_MILLIS
 * onInterstitialAdPlayEnd, removal of the placeholder and onInterstitialAdClosed; without a
 * loaded ad it answers onInterstitialAdPlayError.
 */
public final class WMInterstitialAd {
    private final Activity activity;
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final WindMillError error = WindMillStandIn.loadError(activity, request.placementId);
        WindMillStandIn.mainHandler().post(() -> {
            ready = error == null;
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onInterstitialAdLoadError(error, request.placementId);
            } else {
                listener.onInterstitialAdLoadSuccess(request.placementId);
            }
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            WindMillStandIn.mainHandler().post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdPlayError(new WindMillError(
                            WindMillStandIn.ERROR_NOT_READY, "no loaded ad"), request.placementId);
                }
            });
            return;
        }
        ready = false;
        final AdInfo adInfo = WindMillStandIn.adInfo();
        WindMillStandIn.showFullScreen(activity,
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdPlayStart(adInfo);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdPlayEnd(adInfo);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdClosed(adInfo);
                    }
                });
    }
}
