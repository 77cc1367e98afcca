package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for the Pangle ad SDK's TTAdInteractionListener, which no registry here serves: ad events as a code and a map. */
@FunctionalInterface
public interface TTAdInteractionListener {
    void onAdEvent(int code, Map<String, Object> map);
}
