package com.kwad.sdk.api;

/** Stand-in for Kuaishou's KsInitCallback, which no registry here serves. */
public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
