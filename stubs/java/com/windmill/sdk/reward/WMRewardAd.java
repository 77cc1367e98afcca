package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/**
 * Stand-in for the Sigmob WindMill reward video ad, which no registry here serves. loadAd()
 * answers on the main thread with onVideoAdLoadError (SDK not started for this application, or
 * empty placement id) or onVideoAdLoadSuccess, after which isReady() is true. show() plays the
 * placeholder once: onVideoAdPlayStart at once, then after PLAY_MILLIS onVideoAdPlayEnd,
 * onVideoRewarded, removal of the placeholder and onVideoAdClosed; without a loaded ad it
 * answers onVideoAdPlayError.
 */
public final class WMRewardAd {
    private final Activity activity;
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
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
                listener.onVideoAdLoadError(error, request.placementId);
            } else {
                listener.onVideoAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            WindMillStandIn.mainHandler().post(() -> {
                if (listener != null) {
                    listener.onVideoAdPlayError(new WindMillError(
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
                        listener.onVideoAdPlayStart(adInfo);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onVideoAdPlayEnd(adInfo);
                        listener.onVideoRewarded(adInfo, new WMRewardInfo(request.placementId, request.userId));
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onVideoAdClosed(adInfo);
                    }
                });
    }
}
