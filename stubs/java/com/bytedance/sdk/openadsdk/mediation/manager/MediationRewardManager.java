package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation manager of a reward ad, which no registry here serves: which network's ad is shown, at what ecpm. */
public final class MediationRewardManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationRewardManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
