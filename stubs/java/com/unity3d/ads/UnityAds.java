/*
 * In this stub initialize does nothing, unlike Unity Ads, which starts its SDK; show reports the
 * static flag that tests set.
 */
package com.unity3d.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

/**
 * Stand-in for the Unity Ads SDK, an ad service that is not rebuilt here. It shows no real ad: an
 * ad view is a plain labelled view, and a shown ad ends at once, reported as not watched to the
 * end unless a test has called setVideosWatchedToEnd(true).
 */
public class UnityAds {
    private static boolean videosWatchedToEnd = false;

    public static void initialize(Context context, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
    }

    public static void setVideosWatchedToEnd(boolean watched) {
        videosWatchedToEnd = watched;
    }

    public static void show(Context context, String placementId, IShowAdListener listener) {
        listener.onAdFinished(videosWatchedToEnd);
    }

    public static View createAdView(Context context, String placementId) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
