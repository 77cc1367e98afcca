package com.windmill.sdk.splash;

/** Stand-in for WindMill's IWMSplashEyeAd, which no registry here serves. */
public interface IWMSplashEyeAd {
}
