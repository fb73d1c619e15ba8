package com.applovin.adview;

/**
 * Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial, an ad service that is not rebuilt here; the app only
 * declares fields of this type.
 */
public class AppLovinIncentivizedInterstitial {
}
