/*
 * Serves a fixed list of FragmentSlideShow pages to a ViewPager; the page count and order are
 * those of the list.
 */
package com.fendarel.outfits.gallery_11.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendarel.outfits.gallery_11.fragment.FragmentSlideShow;

import java.util.List;

/**
 * The slide show's pages, one fragment each.
 */
public class SlideShowAdapter extends FragmentPagerAdapter {
    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fm, List<FragmentSlideShow> fragments) {
        // Only the page on screen is resumed; the other pages the pager holds stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance from the list; the pager asks only when it holds no fragment for
        // that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
