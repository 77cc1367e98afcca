package com.baidu.location;

/** Stand-in for Baidu's BDAbstractLocationListener, which no registry here serves. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
