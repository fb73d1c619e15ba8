/*
 * A Scroller that makes every page scroll last DURATION ms, whatever duration the pager asks for.
 */
package com.fendarel.outfits.gallery_11.components;

import android.content.Context;
import android.widget.Scroller;

/**
 * A pager scroller whose page scrolls take a fixed duration.
 */
public class ViewPagerScroller extends Scroller {
    private static final int DURATION = 600;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
