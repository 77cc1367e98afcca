package com.windmill.sdk.interstitial;

import java.util.Map;

/** Stand-in for WindMill's WMInterstitialAdRequest, which no registry here serves. */
public final class WMInterstitialAdRequest {
    final String placementId;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
