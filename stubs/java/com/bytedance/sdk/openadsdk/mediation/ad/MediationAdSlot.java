package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for GroMore's MediationAdSlot, which no registry here serves. */
public final class MediationAdSlot {
    public static final class Builder {
        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
