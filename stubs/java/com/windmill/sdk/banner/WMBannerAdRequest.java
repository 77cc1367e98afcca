package com.windmill.sdk.banner;

import java.util.Map;

/** Stand-in for WindMill's WMBannerAdRequest, which no registry here serves. */
public final class WMBannerAdRequest {
    final String placementId;
    final Map<String, Object> options;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }
}
