package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for Pangle's TTAdInteractionListener, which no registry here serves. */
public interface TTAdInteractionListener {
    void onAdEvent(int code, Map<String, Object> map);
}
