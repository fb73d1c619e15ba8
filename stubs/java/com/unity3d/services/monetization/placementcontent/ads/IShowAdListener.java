/*
 * The single callback through which this UnityAds stub reports its flag.
 */
package com.unity3d.services.monetization.placementcontent.ads;

/**
 * Stand-in for the Unity Ads SDK's listener of a shown ad (see com.unity3d.ads.UnityAds).
 */
public interface IShowAdListener {
    void onAdFinished(boolean watchedToEnd);
}
