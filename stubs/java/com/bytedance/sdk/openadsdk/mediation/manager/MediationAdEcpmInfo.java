package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for GroMore's MediationAdEcpmInfo, which no registry here serves. */
public final class MediationAdEcpmInfo {
    public String getSdkName() {
        return "standin";
    }

    public String getEcpm() {
        return "0";
    }
}
