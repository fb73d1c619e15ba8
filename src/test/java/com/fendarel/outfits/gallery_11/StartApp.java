/*
 * Builds MainActivity from the Intent that the splash produced, so the screen opens as it would
 * after a real launch. It then prints the toolbar title and one line per adapter item, reading
 * each row through the row helper in MainActivityTest.
 */
package com.fendarel.outfits.gallery_11;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command of the README, not part of the test run: the app under Robolectric as its
 * host. It serves stubs/settings.json on 127.0.0.1, starts the launcher SplashActivity, follows it
 * to the main screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.startApp()).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = MainActivityTest.row(rv, i);
            // A row prints as locked only when its overlayView is VISIBLE; INVISIBLE and GONE both
            // count as unlocked.
            boolean locked = row.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
            TextView text = row.findViewById(R.id.tvMain);
            // The number is one-based and padded to two places, so item 0 prints as " 1. ".
            System.out.printf("%2d. %s%s%n", i + 1, text.getText(), locked ? "  [locked]" : "");
        }
    }
}
