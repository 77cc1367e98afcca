package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdConstant, which no registry here serves. */
public final class TTAdConstant {
    public static final int VERTICAL = 1;
}
