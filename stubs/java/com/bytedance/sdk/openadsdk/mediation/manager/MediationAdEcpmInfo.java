package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore ecpm info, which no registry here serves: the serving network's name and the ad's ecpm. */
public final class MediationAdEcpmInfo {
    private final String sdkName;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String ecpm) {
        this.sdkName = sdkName;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getEcpm() {
        return ecpm;
    }
}
