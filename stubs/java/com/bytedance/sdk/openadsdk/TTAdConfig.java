package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdConfig, which no registry here serves: only the app id counts. */
public final class TTAdConfig {
    final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * useMediation, supportMultiProcess and debug drop their values here; Pangle's builder
         * keeps them in the config.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
