package com.windmill.sdk.splash;

import java.util.Map;

/** Stand-in for WindMill's WMSplashAdRequest, which no registry here serves. */
public final class WMSplashAdRequest {
    final String placementId;
    boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }
}
