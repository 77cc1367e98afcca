package com.windmill.sdk.interstitial;

import java.util.Map;

/** Stand-in for the Sigmob WindMill interstitial ad request, which no registry here serves: placement, user and options. */
public final class WMInterstitialAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
