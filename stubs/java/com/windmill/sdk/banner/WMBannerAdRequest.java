package com.windmill.sdk.banner;

import java.util.Map;

/**
 * Stand-in for the Sigmob WindMill banner ad request, which no registry here serves: placement,
 * user and options. Integer options "ad_key_width" and "ad_key_height" size the banner in pixels.
 */
public final class WMBannerAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
