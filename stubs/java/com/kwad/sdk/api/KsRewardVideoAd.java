package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Kuaishou ad SDK's reward video ad, which no registry here serves. Showing puts
 * a placeholder view over the activity's content and reports, on the main thread, what a viewer
 * who watches to the end sees: onVideoPlayStart() at once, then after PLAY_MILLIS
 * onVideoPlayEnd(), onRewardVerify(), removal of the placeholder and onPageDismiss(). It holds
 * no inner ads, so the inner-ad listener is kept but never called.
 */
public final class KsRewardVideoAd {
    private RewardAdInteractionListener rewardListener;
    private KsInnerAd.KsInnerAdInteractionListener innerAdListener;

    KsRewardVideoAd() {
    }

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
        innerAdListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    public int getECPM() {
        return KsAdSDK.ECPM;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        Handler main = KsAdSDK.mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View placeholder = KsAdSDK.placeholder(activity);
            content.addView(placeholder);
            if (rewardListener != null) {
                rewardListener.onVideoPlayStart();
            }
            main.postDelayed(() -> {
                if (rewardListener != null) {
                    rewardListener.onVideoPlayEnd();
                    rewardListener.onRewardVerify();
                }
                content.removeView(placeholder);
                if (rewardListener != null) {
                    rewardListener.onPageDismiss();
                }
            }, KsAdSDK.PLAY_MILLIS);
        });
    }
}
