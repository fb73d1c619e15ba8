package com.applovin.adview;

/**
 * Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog, an ad service that is not rebuilt here; the app only
 * declares fields of this type.
 */
public class AppLovinInterstitialAdDialog {
}
