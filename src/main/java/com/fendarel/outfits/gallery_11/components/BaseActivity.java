/*
 * Gives every screen one Ads helper and forwards each call to it, supplying this activity as the
 * context and its llBanner as the banner slot.
 */
package com.fendarel.outfits.gallery_11.components;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.fendarel.outfits.gallery_11.R;

/**
 * A screen with ads: a banner in its llBanner, an interstitial and a reward video.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set when a reward video of type 2 was watched to the end; the screen's onResume reads it.
     */
    public boolean finishWatch = false;

    /**
     * Reward type 2 ends here: only the flag is set, and the subclass's onResume does the unlock.
     */
    private final Ads ads = new Ads(() -> finishWatch = true);

    public void setupBanner() {
        // Needs setContentView to have run first, since the slot is looked up in the layout.
        ads.setupBanner(this, findViewById(R.id.llBanner));
    }

    public void initiateInters(Runnable callback) {
        ads.initiateInters(callback);
    }

    public void showIntersAds(Runnable callback) {
        ads.showIntersAds(this, callback);
    }

    public void initiateReward(Runnable callback) {
        ads.initiateReward(callback);
    }

    public void showRewardAds(Context context) {
        ads.showRewardAds(context);
    }
}
