package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's TTAdConfig, which no registry here serves: the settings handed to TTAdSdk.init. */
public final class TTAdConfig {
    final String appId;
    final boolean useMediation;
    final boolean supportMultiProcess;
    final boolean debug;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        useMediation = builder.useMediation;
        supportMultiProcess = builder.supportMultiProcess;
        debug = builder.debug;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;
        private boolean supportMultiProcess;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
