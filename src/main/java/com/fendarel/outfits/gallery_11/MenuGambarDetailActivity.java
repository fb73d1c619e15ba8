/*
 * Opens a full-screen photo: the asset path in the "image" extra becomes a HomeModel, which is
 * handed to a PhotoFragment. This activity is that fragment's PhotoDelegate, so the fragment's
 * close reaches onClickClose, which finishes the screen.
 */
package com.fendarel.outfits.gallery_11;

import android.os.Bundle;

import com.fendarel.outfits.gallery_11.components.BaseActivity;
import com.fendarel.outfits.gallery_11.fragment.PhotoFragment;
import com.fendarel.outfits.gallery_11.model.HomeModel;

/**
 * Shows the picture at the "image" asset path full screen and zoomable; its close button closes
 * the screen.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"));
        // Uses replace, not add, so when onCreate runs again after the activity is recreated, the
        // new fragment takes the container instead of stacking over the restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
