package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's TTAdConstant, which no registry here serves. */
public final class TTAdConstant {
    /** Portrait orientation for AdSlot.Builder.setOrientation. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
