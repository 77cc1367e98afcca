package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig, which no registry here serves: how a video ad is shown. */
public final class KsVideoPlayConfig {
    final boolean showLandscape;

    private KsVideoPlayConfig(Builder builder) {
        showLandscape = builder.showLandscape;
    }

    public static final class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
