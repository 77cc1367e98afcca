package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle ad SDK's TTAdManager, which no registry here serves: hands out TTAdNative loaders. */
public final class TTAdManager {
    TTAdManager() {
    }

    /** The stand-in needs no runtime permission, so there is nothing to request. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
