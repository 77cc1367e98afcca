package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for Pangle's TTAdNative, which no registry here serves. */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * Fetches nothing over the network. Once TTAdSdk is started and a code id is set, it reports a
     * new TTRewardVideoAd as loaded and cached on the main handler, where Pangle requests a real
     * ad.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        final boolean started = TTAdSdk.isStarted(context);
        TTAdSdk.mainHandler().post(() -> {
            if (!started) {
                listener.onError(TTAdSdk.ERROR_NOT_STARTED, "TTAdSdk has not started");
            } else if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                listener.onError(TTAdSdk.ERROR_NO_ID, "empty code id");
            } else {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
