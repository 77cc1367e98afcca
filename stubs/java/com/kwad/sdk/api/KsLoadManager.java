package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kuaishou's KsLoadManager, which no registry here serves. */
public final class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        final boolean started = KsAdSDK.isStarted();
        KsAdSDK.mainHandler().post(() -> {
            if (!started) {
                listener.onError(KsAdSDK.ERROR_NOT_STARTED, "KsAdSDK has not started");
            } else if (scene.posId <= 0) {
                listener.onError(KsAdSDK.ERROR_NO_ID, "no placement id");
            } else {
                // One ad is answered with no network request, unlike Kuaishou's SDK, which fetches
                // ads from its servers.
                List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }
}
