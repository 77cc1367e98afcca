package com.windmill.sdk.reward;

import java.util.Map;

/** Stand-in for WindMill's WMRewardAdRequest, which no registry here serves. */
public final class WMRewardAdRequest {
    final String placementId;
    final String userId;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
    }
}
