/*
 * Global, mutable settings that the ad helpers, MainActivity and the list rows read directly.
 * Because they are static, a change takes effect on every screen at its next read.
 */
package com.fendarel.outfits.gallery_11.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;

/**
 * The app's settings. The splash fills them from the JSON at settingsUrl unless useConstantJava
 * is true, in which case these values are used as they are. A type of 0 turns its ad format off.
 */
public class Constants
{
    public static boolean useConstantJava = false;
    public static String settingsUrl = "https://config.example/app-settings.html";

    public static String gdprUrl = "";
    /**
     * MainActivity shows an interstitial on every this-many-th tap of an unlocked row.
     */
    public static int numberOfClickForAds = 3;
    public static String intersAdsID = "";
    public static String rewardAdsID = "";
    public static String admobAppId = "";
    public static String startAppId = "";
    public static String startAppDevid = "";
    public static String admobPublisherId = "";
    public static String bannerID = "";
    public static String bannerCountPerMin = "0/1";
    public static String intersCountPerMin = "0/1";
    public static String rewardCountPerMin = "0/1";
    /**
     * For bannerType, intersType, rewardType and nativeType, 0 turns the format off. A rewardType
     * of 1 rewards when the video ends, and 2 rewards on the screen's next onResume.
     */
    public static int bannerType = 0;
    public static int intersType = 0;
    public static int rewardType = 0;
    public static String unityId = "";
    public static int loadingCancelTime = 0;
    public static String nativeAdsID = "";
    public static int nativeType = 0;

    /**
     * Fills a list row's ad slot with a native ad, or leaves it empty when nativeType is 0.
     */
    public static void setupNativeAds(LinearLayout slot, Activity activity, int style)
    {
        // Cleared first so a reused row never keeps an earlier ad or gains a second one.
        slot.removeAllViews();
        if (nativeType != 0)
            slot.addView(UnityAds.createAdView(activity, nativeAdsID));
    }
}
