package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * Stand-in for the Pangle ad SDK's reward video ad, which no registry here serves. Showing puts a
 * placeholder view over the activity's content and reports, on the main thread, what a viewer who
 * watches to the end sees: onAdShow() at once, then after PLAY_MILLIS onVideoComplete(),
 * onRewardVerify(true, 0, "", 0, ""), onRewardArrived(true, 0, empty Bundle), removal of the
 * placeholder and onAdClose(). No reward amount or name is configured, hence 0 and "".
 */
public final class TTRewardVideoAd {
    private final MediationRewardManager mediationManager =
            new MediationRewardManager(new MediationAdEcpmInfo(TTAdSdk.NETWORK_NAME, TTAdSdk.ECPM));
    private RewardAdInteractionListener rewardListener;
    private TTAdInteractionListener adInteractionListener; // the placeholder raises no such events

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
        adInteractionListener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        Handler main = TTAdSdk.mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View placeholder = TTAdSdk.placeholder(activity);
            content.addView(placeholder);
            if (rewardListener != null) {
                rewardListener.onAdShow();
            }
            main.postDelayed(() -> {
                if (rewardListener != null) {
                    rewardListener.onVideoComplete();
                    rewardListener.onRewardVerify(true, 0, "", 0, "");
                    rewardListener.onRewardArrived(true, 0, new Bundle());
                }
                content.removeView(placeholder);
                if (rewardListener != null) {
                    rewardListener.onAdClose();
                }
            }, TTAdSdk.PLAY_MILLIS);
        });
    }
}
