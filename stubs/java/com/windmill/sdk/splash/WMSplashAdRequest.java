package com.windmill.sdk.splash;

import java.util.Map;

/**
 * Stand-in for the Sigmob WindMill splash ad request, which no registry here serves: placement,
 * user and options; with setDisableAutoHideAd(true) the placeholder stays in its container after
 * the splash closes and the app removes it.
 */
public final class WMSplashAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;
    boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }
}
