package com.windmill.sdk.models;

/** Stand-in for WindMill's AdInfo, which no registry here serves: placeholders earn nothing. */
public final class AdInfo {
    public String getNetworkName() {
        return "standin";
    }

    public String geteCPM() {
        return "0";
    }

    @Override
    public String toString() {
        return "AdInfo{networkName=standin, eCPM=0}";
    }
}
