/*
 * Holds the callbacks for one screen's ads and shows each format through UnityAds. A screen
 * registers what follows an interstitial with initiateInters and what a reward does with
 * initiateReward, then calls the show methods. The constructor's callback covers reward type 2,
 * where the reward is left to the screen's onResume.
 */
package com.fendarel.outfits.gallery_11.components;

import android.content.Context;
import android.view.ViewGroup;

import com.fendarel.outfits.gallery_11.constants.Constants;
import com.unity3d.ads.UnityAds;

/**
 * The ad code that BaseActivity and BaseFragment share. Every format is shown through UnityAds,
 * the network the splash initialises; a type of 0 in Constants turns its format off.
 */
class Ads {
    private final Runnable onRewardWatched;
    private Runnable afterInters;
    private Runnable onReward;

    /**
     * @param onRewardWatched run for reward type 2 when a video was watched to the end, so that
     *                        the screen finishes the unlock in its onResume
     */
    Ads(Runnable onRewardWatched) {
        this.onRewardWatched = onRewardWatched;
    }

    void setupBanner(Context context, ViewGroup slot) {
        // Type 0 leaves the slot empty; any other type adds one ad view.
        if (Constants.bannerType != 0)
            slot.addView(UnityAds.createAdView(context, Constants.bannerID));
    }

    void initiateInters(Runnable afterInters) {
        this.afterInters = afterInters;
    }

    /**
     * Shows the interstitial, after which the screen goes on with the callback given to
     * initiateInters; with no interstitial it goes on at once with this one.
     */
    void showIntersAds(Context context, Runnable withoutAd) {
        // With type 0 the caller's callback runs. Otherwise the callback from initiateInters runs
        // whether or not the ad was watched, so initiateInters must be called first.
        if (Constants.intersType == 0)
            withoutAd.run();
        else
            UnityAds.show(context, Constants.intersAdsID, watched -> afterInters.run());
    }

    void initiateReward(Runnable onReward) {
        this.onReward = onReward;
    }

    /**
     * Shows the reward video. Only a video watched to the end rewards.
     */
    void showRewardAds(Context context) {
        // Type 0 shows nothing and runs nothing, so a locked row stays locked.
        if (Constants.rewardType == 0)
            return;
        UnityAds.show(context, Constants.rewardAdsID, watched -> {
            if (!watched)
                return;
            // Type 1 rewards at once through initiateReward's callback; any other nonzero type
            // only sets the flag.
            if (Constants.rewardType == 2)
                onRewardWatched.run();
            else
                onReward.run();
        });
    }
}
