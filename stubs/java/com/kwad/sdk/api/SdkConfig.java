package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's SdkConfig, which no registry here serves: the settings handed to KsAdSDK.init. */
public final class SdkConfig {
    final String appId;
    final boolean showNotification;
    final boolean debug;
    final KsInitCallback startCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
        debug = builder.debug;
        startCallback = builder.startCallback;
    }

    public static final class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;
        private KsInitCallback startCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setStartCallback(KsInitCallback startCallback) {
            this.startCallback = startCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
