package com.windmill.sdk.reward;

/** Stand-in for WindMill's WMRewardInfo, which no registry here serves. */
public final class WMRewardInfo {
    private final String placementId;
    private final String userId;

    WMRewardInfo(String placementId, String userId) {
        this.placementId = placementId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "WMRewardInfo{placementId=" + placementId + ", userId=" + userId + "}";
    }
}
