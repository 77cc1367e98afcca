package com.kwad.sdk.api;

/** Stand-in for Kuaishou's KsInnerAd, which no registry here serves. */
public interface KsInnerAd {
    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd ksInnerAd);

        void onAdClicked(KsInnerAd ksInnerAd);
    }
}
