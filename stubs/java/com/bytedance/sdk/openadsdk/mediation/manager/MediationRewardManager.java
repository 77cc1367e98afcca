package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for GroMore's MediationRewardManager, which no registry here serves. */
public final class MediationRewardManager {
    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
