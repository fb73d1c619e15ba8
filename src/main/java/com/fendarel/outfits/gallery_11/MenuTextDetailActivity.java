/*
 * Shows the pictures of one numbered category as a vertical list, with a toolbar action that opens
 * a slide show of the same category. onCreate reads the 1-based "index" extra into position before
 * building the list. getData turns that position into items through the static getPictures, which
 * SlideShowActivity also calls, so both screens build the same list for the same index. getData
 * also writes the description label, so the label has to be looked up before the list is set up.
 */
package com.fendarel.outfits.gallery_11;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fendarel.outfits.gallery_11.adapter.MenuTextDetailAdapter;
import com.fendarel.outfits.gallery_11.components.BaseActivity;
import com.fendarel.outfits.gallery_11.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class MenuTextDetailActivity extends BaseActivity {

    /**
     * 1-based category index passed to getPictures. It stays 1 until onCreate reads the intent,
     * and it is forwarded unchanged to the slide show.
     */
    private int position=1;

    private MenuTextDetailAdapter adapter;

    /**
     * Description label. getData writes it, so it has to be assigned before setupRecyclerView
     * runs.
     */
    TextView textView;

    public Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        setContentView(R.layout.activity_menu_text_detail);

        // Looked up before setupRecyclerView, whose getData call sets this view's text; in the
        // other order setText would run on a null field.
        textView = findViewById(R.id.tvDesc);

        setupNavigation();

        // A missing "index" extra falls back to 1, the first category. This must run before
        // setupRecyclerView, which reads position.
        position = getIntent().getIntExtra("index", 1);


        // Builds the list once; nothing else in this class rebuilds it.
        setupRecyclerView();

        setupBanner();

    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar actions, including the slideshow item handled below; returning true
        // lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_text_detail, menu);
        return true;
    }

    /**
     * The toolbar's up arrow (android.R.id.home) finishes the activity, and its slide show action
     * plays this category. Every other item is left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.slideshow:
                // The slide show receives the same index and builds its pages from getPictures, so
                // it plays exactly the pictures listed here, in the same order.
                Intent intent = new Intent(this, SlideShowActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
                return true;
            default:
                break;
        }

        // Items not matched above get the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView(){
        RecyclerView rv = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so pictures run top to bottom in the order getPictures adds
        // them, screenshot01 first.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Item clicks are ignored on this screen
        adapter = new MenuTextDetailAdapter(this, (view, itemPosition, model) -> {});
        rv.setAdapter(adapter);

        // Items are set only after the adapter is attached. getData also fills the description
        // label as a side effect.
        adapter.setItems(getData());


    }

    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, which then returns this toolbar.
        setSupportActionBar(toolbar);
        // Shows the up arrow. Its clicks reach onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * Builds the items for the current position and writes its description.
     */
    private List<HomeModel> getData(){
        // getPictures never returns an empty list, since every case, default included, adds at
        // least one item, so get(0) below always exists.
        List<HomeModel> value = getPictures(position);
        // Categories with asset paths keep this empty text, so the label is cleared for them.
        String tvValue = "";
        // The fallback for an unknown position has a fixed label and no asset path.
        if (value.get(0).getUrl().equals("")) {
            tvValue = "SSSS ROLL";
        }

        textView.setText(tvValue);
        return value;
    }

    /**
     * Builds the pictures of a category, as this screen and the slide show show them. Values 1 to
     * 14 each add asset paths of the form "Folder/screenshotNN.webp", numbered from 01 with an
     * empty second argument. The counts differ per case, for example 13 for case 1 and a single
     * one for case 11. Any other value, such as 0 or 15, takes the default branch.
     */
    public static List<HomeModel> getPictures(int position){
        // A new list on each call, so a caller can change its copy without affecting other
        // callers.
        List<HomeModel> value = new ArrayList<>();
        // SecondFragment passes its 0-based adapter position plus one, so the first menu entry
        // maps to case 1.
        switch (position) {
            case 1:

                // Case 1 holds 13 pictures, screenshot01 to screenshot13 of one folder. The order
                // added here is the list order on this screen and the page order in the slide
                // show.
                value.add(new HomeModel("Abaya_Lagos/screenshot01.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot02.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot03.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot04.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot05.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot06.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot07.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot08.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot09.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot10.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot11.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot12.webp", ""));
                value.add(new HomeModel("Abaya_Lagos/screenshot13.webp", ""));

                break;
            case 2:
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot02.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot03.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot04.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot05.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot06.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot07.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot08.webp", ""));
                value.add(new HomeModel("Arewa_Atamfa_Styles/screenshot09.webp", ""));
                break;
            case 3:
                value.add(new HomeModel("Aso_Ebi_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Aso_Ebi_Styles/screenshot02.webp", ""));
                value.add(new HomeModel("Aso_Ebi_Styles/screenshot03.webp", ""));
                value.add(new HomeModel("Aso_Ebi_Styles/screenshot04.webp", ""));
                value.add(new HomeModel("Aso_Ebi_Styles/screenshot05.webp", ""));

                break;
            case 4:
                value.add(new HomeModel("Babban_Riga_Design/screenshot01.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot02.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot03.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot04.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot05.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot06.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot07.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot08.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot09.webp", ""));
                value.add(new HomeModel("Babban_Riga_Design/screenshot10.webp", ""));

                break;
            case 5:
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot02.webp", ""));
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot03.webp", ""));
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot04.webp", ""));
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot05.webp", ""));
                value.add(new HomeModel("Hausa_Ankara_Styles/screenshot06.webp", ""));

                break;
            case 6:
                value.add(new HomeModel("Hausa_Fashion_Peculiarities/screenshot01.webp", ""));
                value.add(new HomeModel("Hausa_Fashion_Peculiarities/screenshot02.webp", ""));
                value.add(new HomeModel("Hausa_Fashion_Peculiarities/screenshot03.webp", ""));
                value.add(new HomeModel("Hausa_Fashion_Peculiarities/screenshot04.webp", ""));
                break;
            case 7:
                value.add(new HomeModel("Hausa_Male_Native/screenshot01.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot02.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot03.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot04.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot05.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot06.webp", ""));
                value.add(new HomeModel("Hausa_Male_Native/screenshot07.webp", ""));
                break;
            case 8:
                value.add(new HomeModel("Hausa_Skirt/screenshot01.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot02.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot03.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot04.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot05.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot06.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot07.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot08.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot09.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot10.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot11.webp", ""));
                value.add(new HomeModel("Hausa_Skirt/screenshot12.webp", ""));

                break;

            case 9:
                value.add(new HomeModel("Lace_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Lace_Styles/screenshot02.webp", ""));
                value.add(new HomeModel("Lace_Styles/screenshot03.webp", ""));

                break;
            case 10:
                value.add(new HomeModel("Mantles_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Mantles_Styles/screenshot02.webp", ""));

                break;
            case 11:
                // The one-picture case; the slide show then has a single page, so totalPage is 1.
                value.add(new HomeModel("Pantsuits_Style/screenshot01.webp", ""));

                break;
            case 12:
                value.add(new HomeModel("Senator_Style/screenshot01.webp", ""));
                value.add(new HomeModel("Senator_Style/screenshot02.webp", ""));
                value.add(new HomeModel("Senator_Style/screenshot03.webp", ""));
                break;
            case 13:
                value.add(new HomeModel("Wedding_Attires_Men/screenshot01.webp", ""));
                value.add(new HomeModel("Wedding_Attires_Men/screenshot02.webp", ""));
                value.add(new HomeModel("Wedding_Attires_Men/screenshot03.webp", ""));
                value.add(new HomeModel("Wedding_Attires_Men/screenshot04.webp", ""));
                value.add(new HomeModel("Wedding_Attires_Men/screenshot05.webp", ""));
                break;
            case 14:
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot01.webp", ""));
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot02.webp", ""));
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot03.webp", ""));
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot04.webp", ""));
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot05.webp", ""));
                value.add(new HomeModel("Wedding_Dress_Styles/screenshot06.webp", ""));

                break;
            // Fallback for an unknown position: a single drawable entry instead of asset paths.
            default:
                value.add(new HomeModel(R.drawable.home));

                break;
        }

        // Holds 1 to 13 items for cases 1 to 14, and one item otherwise.
        return value;
    }
}
