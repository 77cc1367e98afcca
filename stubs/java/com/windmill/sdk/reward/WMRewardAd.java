package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

import standin.PlaceholderAd;

/** Stand-in for WindMill's reward video ad, which no registry here serves: a placeholder played for 3 s. */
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
        WindMillStandIn.load(activity, request.placementId, error -> {
            ready = error == null;
            if (ready) {
                listener.onVideoAdLoadSuccess(request.placementId);
            } else {
                listener.onVideoAdLoadError(error, request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        ready = false;
        AdInfo adInfo = new AdInfo();
        // Taps on the placeholder never reach listener.onVideoAdClicked in this stub, unlike
        // WindMill, which reports clicks on its reward videos.
        PlaceholderAd.showFullScreen(activity, () -> listener.onVideoAdPlayStart(adInfo), () -> {
            listener.onVideoAdPlayEnd(adInfo);
            listener.onVideoRewarded(adInfo, new WMRewardInfo(request.placementId, request.userId));
        }, () -> listener.onVideoAdClosed(adInfo));
    }
}
