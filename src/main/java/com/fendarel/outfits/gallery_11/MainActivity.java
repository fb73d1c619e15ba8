/*
 * Shows the category list, opening a tapped unlocked row's detail screen with its 1-based index,
 * and for a locked row asks whether to watch a reward video whose completion unlocks it. Each tap
 * sets selectedMenu and position first. The callbacks registered in onCreate with BaseActivity's
 * ad helpers read those two fields later, so a callback that fires after an ad acts on the row
 * tapped last. An unlock changes the MenuModel inside data, which is both the adapter's list and
 * what LocalDataSource saves.
 */
package com.fendarel.outfits.gallery_11;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_11.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_11.components.BaseActivity;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.localData.LocalDataSource;
import com.fendarel.outfits.gallery_11.model.MenuModel;

import java.util.List;

/**
 * The main screen: the categories, of which a locked one offers a reward video before it opens,
 * the second menu below them, and the info pages in the options menu. As in SecondFragment, every
 * Nth tap on an unlocked category shows an interstitial first.
 */
public class MainActivity extends BaseActivity {

    /**
     * The same list the adapter holds, so changing an item here and notifying the adapter redraws
     * it.
     */
    List<MenuModel> data;

    MenuModel selectedMenu;

    /**
     * Counts taps on unlocked rows only; taps on locked rows leave it alone.
     */
    int numberOfClick = 0;

    private MenuAdapter adapter;

    /**
     * The 1-based detail index of the tapped row; -1 until a row is tapped.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Registered before any row can be tapped; with reward type 1 a finished video calls
        // unlockSelectedMenu directly.
        initiateReward(this::unlockSelectedMenu);
        // Reads the field position when the interstitial closes, not when this line runs.
        initiateInters(() -> toDetail(position));
        setupBanner();

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The lambda's position parameter is the 0-based adapter position and hides the field,
        // hence this.position below.
        adapter = new MenuAdapter(this, (view, position, model) -> {
            selectedMenu = model;
            this.position = position + 1;
            if (model.isUnlock()) {
                numberOfClick++;
                // With numberOfClickForAds at 3, taps one and two open at once, and tap three
                // shows the interstitial and resets the count. A setting of 0 or below is never
                // equalled, so no interstitial shows.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    numberOfClick = 0;
                    showIntersAds(() -> toDetail(this.position));
                } else {
                    toDetail(this.position);
                }
            } else
                new AlertDialog.Builder(this)
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(this))
                        .setNegativeButton(android.R.string.no, null).show();
        }, 1);
        rv.setAdapter(adapter);

        // The saved list keeps the unlocks; on first run the defaults are saved.
        data = LocalDataSource.getMenu();
        if (data == null) {
            data = new MenuModel().getMenus();
            LocalDataSource.setMenu(data);
        }
        adapter.setItems(data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reward type 2 only sets finishWatch when the video ends, and the unlock waits for this
        // resume. Clearing the flag first keeps later resumes from unlocking again.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            unlockSelectedMenu();
        }
    }

    /**
     * Expects selectedMenu to have been set by a tap. It saves the whole list so the unlock
     * survives a restart, then opens the row.
     */
    private void unlockSelectedMenu() {
        selectedMenu.setUnlock(true);
        LocalDataSource.setMenu(data);
        adapter.notifyDataSetChanged();
        toDetail(position);
    }

    private void toDetail(int position) {
        // Still -1 when no row has been tapped, so an ad callback that fires then opens nothing.
        if (position == -1)
            return;
        Intent intent = new Intent(this, MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each item's id name is the id of the page that it opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(this, TextViewListActivity.class);
        intent.putExtra("id", getResources().getResourceEntryName(item.getItemId()));
        startActivity(intent);
        return true;
    }
}
