/*
 * Drives MainActivity through Robolectric: the category rows and their lock overlays, opening a
 * row, the options pages and the second menu. It also covers both reward types, the interstitial
 * count, and the banner and native ad slots. Taps go through the real row views, and the main
 * looper is idled after each one, so the code posted by clicks and dialogs has run before the
 * asserts. Each test starts from AppHost.reset, with fresh storage and all ad types off, and turns
 * on only what it tests.
 */
package com.fendarel.outfits.gallery_11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.localData.LocalDataSource;
import com.fendarel.outfits.gallery_11.model.MenuModel;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A 2000dp-tall screen lays out every row, since findViewHolderForAdapterPosition has no holder
 * for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.reset();
    }

    static View row(View screen, int position) {
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // Throws if the row has no holder, so the test fails at the row that was not laid out.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int visibility(Activity screen, int position, int viewId) {
        return row(screen.getWindow().getDecorView(), position).findViewById(viewId).getVisibility();
    }

    static void tap(Activity screen, int position) {
        row(screen.getWindow().getDecorView(), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void answerDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the latest dialog is the reward question before pressing, so a test cannot
        // press some other dialog.
        assertEquals(dialog.getContext().getString(R.string.reward_video_dialog), shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertOpened(Activity from, Class<?> screen, String extra, Object value) {
        // getNextStartedActivity also removes the intent, so a following assertNull checks that
        // nothing more was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(extra));
    }

    @Test
    public void listsTheCategoriesWithTheLastSixLocked() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rv = main.findViewById(R.id.recyclerView);

        // Storage is empty after reset, so these are the default categories.
        assertEquals(14, rv.getAdapter().getItemCount());
        assertEquals("Abaya Lagos", ((TextView) row(rv, 0).findViewById(R.id.tvMain)).getText().toString());
        for (int i = 0; i < 14; i++)
            assertEquals("row " + i, i < 8 ? View.GONE : View.VISIBLE, visibility(main, i, R.id.overlayView));
    }

    @Test
    public void anUnlockedRowOpensItsPictures() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main, 2);

        Intent intent = shadowOf(main).getNextStartedActivity();
        // Row 2 is sent as index 3, because MainActivity adds one.
        assertEquals(3, intent.getIntExtra("index", 0));
        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    @Test
    public void eachOptionsItemOpensItsPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] items = {R.id.privacy_policy, R.id.disclaimer, R.id.contact_us, R.id.unlock_tips, R.id.about_us};
        String[] titles = {"Privacy Policy", "App's Disclaimer", "Contact Us", "Unlock Tips!", "About Developer"};
        int[] rows = {18, 1, 1, 1, 1};
        for (int i = 0; i < items.length; i++) {
            // Goes through onOptionsItemSelected, so the page is chosen by the item's id name.
            shadowOf(main).clickMenuItem(items[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();

            assertEquals(titles[i], ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
            RecyclerView rv = page.findViewById(R.id.recyclerView);
            // Privacy Policy has 18 rows, and the other pages have one each.
            assertEquals(titles[i], rows[i], rv.getAdapter().getItemCount());
            // Keys other than back, such as volume, are left to the system.
            assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        }
    }

    @Test
    public void theSecondMenuListsWhatMenu2HoldsAndOpensIt() {
        // Saved before the activity is built, so the second menu reads it on creation.
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel("Kaftan", R.drawable.home, true, "")));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View second = main.findViewById(R.id.secondFragment);

        assertEquals("Kaftan", ((TextView) row(second, 0).findViewById(R.id.tvMain)).getText().toString());
        row(second, 0).performClick();
        // Its first row is sent as index 1.
        assertOpened(main, MenuTextDetailActivity.class, "index", 1);
    }

    @Test
    public void decliningTheRewardVideoLeavesTheRowLocked() {
        Constants.rewardType = 1;
        UnityAds.setVideosWatchedToEnd(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main, 8);
        // No is bound to a null listener, so the dialog just closes.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);

        assertEquals(View.VISIBLE, visibility(main, 8, R.id.overlayView));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onlyAVideoWatchedToTheEndUnlocksForGood() {
        Constants.rewardType = 1;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main, 8);
        // Videos end unwatched after reset, so Yes shows the video but rewards nothing.
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, visibility(main, 8, R.id.overlayView));
        assertNull(shadowOf(main).getNextStartedActivity());

        UnityAds.setVideosWatchedToEnd(true);
        tap(main, 8);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // With type 1 and the video watched to the end, the reward callback unlocks row 8 and
        // opens it as index 9.
        assertOpened(main, MenuTextDetailActivity.class, "index", 9);

        // Type 2 finishes the unlock when the screen comes back from the video.
        Constants.rewardType = 2;
        // A new screen reads the saved list, so row 8's unlock has been kept.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, visibility(again.get(), 8, R.id.overlayView));
        tap(again.get(), 9);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // With type 2, the watched video only sets finishWatch, and nothing opens yet.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
        // Pausing and resuming runs onResume, which does the unlock and opens row 9 as index 10.
        again.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(again.get(), MenuTextDetailActivity.class, "index", 10);
        assertEquals(View.GONE, visibility(again.get(), 9, R.id.overlayView));
    }

    @Test
    public void everyNthTapReachesTheDetailOnceAfterTheInterstitial() {
        Constants.intersType = 1;
        Constants.numberOfClickForAds = 2;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With the count at 2, tap one opens directly, and tap two resets the count and opens
        // through the interstitial's callback. The assertNull shows that each tap starts exactly
        // one screen.
        for (int tap = 1; tap <= 2; tap++) {
            tap(main, 0);
            assertOpened(main, MenuTextDetailActivity.class, "index", 1);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void bannerAndNativeSlotsShowOnlyWhenTheirTypesAreOn() {
        // Row 0 is built from MenuModel(true), whose row shows the llAds slot; the saved list is
        // used in both rounds.
        LocalDataSource.setMenu(Arrays.asList(new MenuModel(true), new MenuModel("Abaya Lagos", "#", true, "")));
        for (int type = 0; type <= 1; type++) {
            Constants.bannerType = Constants.nativeType = type;
            MainActivity main = Robolectric.setupActivity(MainActivity.class);

            // Type 0 leaves the banner slot empty and type 1 adds one view; the native slot in row
            // 0 follows the same count.
            assertEquals(type, ((ViewGroup) main.findViewById(R.id.llBanner)).getChildCount());
            assertEquals(View.VISIBLE, visibility(main, 0, R.id.llAds));
            assertEquals(type, ((ViewGroup) row(main.findViewById(R.id.recyclerView), 0).findViewById(R.id.llAds)).getChildCount());
        }
    }
}
