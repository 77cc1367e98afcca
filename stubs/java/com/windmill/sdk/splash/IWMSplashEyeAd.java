package com.windmill.sdk.splash;

/** Stand-in for the Sigmob WindMill splash "eye" ad, which no registry here serves; the placeholder splash has none, so onSplashClosed gets null. */
public interface IWMSplashEyeAd {
}
