package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's KsLoadManager, which no registry here serves. A reward video
 * load answers on the main thread: onError(ERROR_NOT_STARTED, ...) before the SDK started,
 * onError(ERROR_NO_ID, ...) for a placement id of 0 or less, otherwise a list of one placeholder
 * ad through onRewardVideoResult(list), then onRewardVideoAdLoad(list).
 */
public final class KsLoadManager {
    KsLoadManager() {
    }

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
                List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }
}
