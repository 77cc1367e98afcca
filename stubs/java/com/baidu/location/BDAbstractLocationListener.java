package com.baidu.location;

/** Stand-in for the Baidu location SDK's listener, which no registry here serves: receives the location a LocationClient found. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
