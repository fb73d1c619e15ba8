/*
 * Robolectric tests of the splash screen, one for a successful settings load and one for the
 * failure dialog. The tests write static fields such as Constants.settingsUrl, so setUp calls
 * AppHost.reset before each test to keep one test's values out of the next. The first test follows
 * the launch to its next Intent, and the second waits for the dialog, lets time pass and presses
 * OK.
 */
package com.fendarel.outfits.gallery_11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.localData.LocalDataSource;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AppHost.reset();
    }

    @Test
    public void loadsTheSettingsAndOpensTheMainScreen() throws Exception {
        Intent next = AppHost.startApp();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // These static fields hold what the splash took from the settings, so they can be checked
        // as soon as startApp returns.
        assertEquals(1, Constants.intersType);
        assertEquals("rewardedVideo", Constants.rewardAdsID);
        assertEquals(5000, Constants.loadingCancelTime);
        assertEquals("startapp-dev-42", LocalDataSource.getStartappDevid());
    }

    @Test
    public void withoutSettingsItSaysSoAndOkClosesTheApp() throws Exception {
        HttpServer server = AppHost.serve("<html>Not the settings</html>");
        // The failure path runs twice, each time with the server returning a page that isn't
        // settings: once with the configured settings URL, and once with an address on port 1 of
        // the loopback host.
        String[] addresses = {Constants.settingsUrl, "http://127.0.0.1:1/app-settings.html"};
        try {
            for (String address : addresses) {
                // Without this reset, getLatestAlertDialog could return the dialog from the
                // previous round.
                ShadowAlertDialog.reset();
                Constants.settingsUrl = address;
                SplashActivity splash = AppHost.startSplash().get();
                AppHost.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertNotNull(address, dialog);
                assertEquals(splash.getString(R.string.no_internet_dialog), shadowOf(dialog).getMessage());
                // The user reads it while the progress runs out.
                Thread.sleep(1500);
                // Running queued main-thread work after the pause shows that the progress running
                // out neither closes the dialog nor finishes the activity; only the OK click does.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(dialog.isShowing());
                assertFalse(splash.isFinishing());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(splash.isFinishing());
            }
        } finally {
            // This is in finally so that a failed assertion still releases the server's port.
            server.stop(0);
        }
    }
}
