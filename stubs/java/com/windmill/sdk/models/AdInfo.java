package com.windmill.sdk.models;

/** Stand-in for the Sigmob WindMill ad SDK's AdInfo, which no registry here serves: the network that served an ad and its eCPM. */
public final class AdInfo {
    private final String networkName;
    private final String eCPM;

    public AdInfo(String networkName, String eCPM) {
        this.networkName = networkName;
        this.eCPM = eCPM;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String geteCPM() {
        return eCPM;
    }

    @Override
    public String toString() {
        return "AdInfo{networkName=" + networkName + ", eCPM=" + eCPM + "}";
    }
}
