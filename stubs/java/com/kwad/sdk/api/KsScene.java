package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou ad SDK's KsScene, which no registry here serves: an ad request for one placement. */
public final class KsScene {
    final long posId;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public static final class Builder {
        private final long posId;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            this.rewardCallbackExtraData = extraData == null ? null : new HashMap<>(extraData);
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
