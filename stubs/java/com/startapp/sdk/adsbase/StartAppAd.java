package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp SDK's StartAppAd, an ad service that is not rebuilt here; the app only
 * declares fields of this type.
 */
public class StartAppAd {
}
