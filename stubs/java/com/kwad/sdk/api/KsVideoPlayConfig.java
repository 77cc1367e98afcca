package com.kwad.sdk.api;

/** Stand-in for Kuaishou's KsVideoPlayConfig, which no registry here serves. */
public final class KsVideoPlayConfig {
    public static final class Builder {
        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
