package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's KsInnerAd, which no registry here serves: an ad shown inside another; the placeholder ads have none. */
public interface KsInnerAd {
    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd ksInnerAd);

        void onAdClicked(KsInnerAd ksInnerAd);
    }
}
