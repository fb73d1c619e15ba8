/*
 * Fragment version of BaseActivity: each fragment gets one Ads helper, with the fragment's context
 * and the llBanner in its own view.
 */
package com.fendarel.outfits.gallery_11.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_11.R;

/**
 * A fragment with ads, as BaseActivity: a banner in its view's llBanner, an interstitial and a
 * reward video.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a reward video of type 2 was watched to the end; the fragment's onResume reads it.
     */
    public boolean finishWatch = false;

    private final Ads ads = new Ads(() -> finishWatch = true);

    public void setupBanner() {
        // getView() is null until onCreateView has returned a view, so this must be called from
        // onViewCreated or later.
        ads.setupBanner(getContext(), getView().findViewById(R.id.llBanner));
    }

    public void initiateInters(Runnable callback) {
        ads.initiateInters(callback);
    }

    public void showIntersAds(Runnable callback) {
        // The context comes from the host activity, so this needs the fragment to be attached.
        ads.showIntersAds(getContext(), callback);
    }

    public void initiateReward(Runnable callback) {
        ads.initiateReward(callback);
    }

    public void showRewardAds(Context context) {
        ads.showRewardAds(context);
    }
}
