/*
 * A ViewPager page transformer for a depth effect. Pages left of centre move normally, and pages
 * right of it are held in place and shrink and fade toward the edge. Pages more than one page
 * width away are hidden.
 */
package com.fendarel.outfits.gallery_11.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A page on the right stays in place behind the page on its left, which slides over it, and fades
 * and shrinks with its distance from the centre.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            // The current page and the one on its left slide as usual.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Cancels the slide, so the page stays behind its neighbour.
            page.setAlpha(1 - position);
            // Position 0.5 on a 1000 px page gives -500 px, which undoes half the slide.
            page.setTranslationX(page.getWidth() * -position);
            // Scale runs from 1 at position 0 to MIN_SCALE at position 1; at 0.5 it is 0.875, with
            // alpha 0.5.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
