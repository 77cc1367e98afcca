package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's KsInitCallback, which no registry here serves: how KsAdSDK.start() ended. */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
