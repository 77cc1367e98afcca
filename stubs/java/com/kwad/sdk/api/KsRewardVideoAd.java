package com.kwad.sdk.api;

import android.app.Activity;

import standin.PlaceholderAd;

/** Stand-in for Kuaishou's reward video ad, which no registry here serves: a placeholder played for 3 s. */
public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always 0 in this stub, where the Kuaishou SDK reports the loaded ad's eCPM.
     */
    public int getECPM() {
        return 0;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlaceholderAd.showFullScreen(activity, () -> listener.onVideoPlayStart(), () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
        }, () -> listener.onPageDismiss());
    }
}
