package com.windmill.sdk.reward;

import java.util.Map;

/** Stand-in for the Sigmob WindMill reward ad request, which no registry here serves: placement, user and options. */
public final class WMRewardAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
