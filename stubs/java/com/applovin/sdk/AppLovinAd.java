package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's AppLovinAd, an ad service that is not rebuilt here; the app only
 * declares fields of this type.
 */
public class AppLovinAd {
}
