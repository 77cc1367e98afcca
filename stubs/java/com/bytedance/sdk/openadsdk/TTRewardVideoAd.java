package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/** Stand-in for Pangle's reward video ad, which no registry here serves: a placeholder played for 3 s. */
public final class TTRewardVideoAd {
    private final MediationRewardManager mediationManager = new MediationRewardManager();
    private RewardAdInteractionListener listener;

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
        this.listener = listener;
    }

    public void setAdInteractionListener(TTAdInteractionListener listener) {
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        Handler main = TTAdSdk.mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            TextView placeholder = new TextView(activity);
            placeholder.setText("ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.GRAY);
            placeholder.setClickable(true);
            content.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
            listener.onAdShow();
            main.postDelayed(() -> {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                content.removeView(placeholder);
                listener.onAdClose();
            }, 3000);
        });
    }
}
