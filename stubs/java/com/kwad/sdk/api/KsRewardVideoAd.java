package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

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

    public int getECPM() {
        return 0;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        Handler main = KsAdSDK.mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            TextView placeholder = new TextView(activity);
            placeholder.setText("ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.GRAY);
            placeholder.setClickable(true);
            content.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
            listener.onVideoPlayStart();
            main.postDelayed(() -> {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                content.removeView(placeholder);
                listener.onPageDismiss();
            }, 3000);
        });
    }
}
