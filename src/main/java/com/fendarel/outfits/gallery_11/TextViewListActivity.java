/*
 * Displays a fixed, scrolling page of text sections whose content and toolbar title are chosen by
 * the "id" string extra of the launching intent. onCreate first finds the toolbar, then builds the
 * RecyclerView, whose data builder also sets the toolbar title, and then installs the toolbar as
 * the action bar with an up arrow. Each section is a TextViewModel built from two strings, and the
 * bodies use HTML tags such as br, u, i and a for breaks, emphasis and links rather than newline
 * characters. Both the back key and the up arrow close the screen.
 */
package com.fendarel.outfits.gallery_11;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_11.adapter.TextViewListAdapter;
import com.fendarel.outfits.gallery_11.components.BaseActivity;
import com.fendarel.outfits.gallery_11.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity{

    private TextViewListAdapter adapter;
    /**
     * Assigned in onCreate before any other setup, because getData sets its title while the list
     * is being built.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);

        // Must be found before setupRecyclerView runs, since getData calls toolbar.setTitle and
        // would otherwise dereference null.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        setupNavigation();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A vertical, non-reversed list, so sections appear top to bottom in the order getData
        // adds them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The item listener body is empty, so tapping a row has no effect.
        adapter = new TextViewListAdapter(this, (view, position, item) -> {
        });
        recyclerView.setAdapter(adapter);
        // The list is built once here after the adapter is attached and is not refreshed later.
        adapter.setItems(getData());
    }

    /**
     * Returns the sections for the intent's id in display order and, as a side effect, sets the
     * toolbar title to match.
     */
    private List<TextViewModel> getData() {
        List<TextViewModel> items = new ArrayList<>();
        // Stays empty when no case assigns it, which leaves the toolbar title blank.
        String title ="";
        // Callers must supply this extra: a switch on a null String throws NullPointerException.
        String id = getIntent().getStringExtra("id");
        switch (id) {
            // Opens with two items that have an empty first string, followed by question-style
            // sections, each paired with its answer text.
            case "privacy_policy":
                items.add(new TextViewModel("", "Effective date: August 07, 2020."));
                items.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Sample Apps Studio products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                // The u tag and double br tags give the underline and paragraph breaks inside one
                // body string.
                items.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u>" +
                        "<br><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                items.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                items.add(new TextViewModel("Do third parties see and/or have access to information obtained by Sample Apps Studio?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // One body holds several dash-led clauses separated by double br tags, instead of
                // splitting them into separate items.
                items.add(new TextViewModel("We may disclose Automatically Collected Information:", "– as required by law, such as to comply with a subpoena, or similar legal process; " +
                        "<br><br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request; " +
                        "<br><br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement. " +
                        "<br><br>– if Sample Apps Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above. " +
                        "<br><br>– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                items.add(new TextViewModel("Automatic Data Collection and Advertising", " We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. " +
                        "We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, " +
                        "including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. " +
                        "These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to " +
                        "help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // Each provider section ends with an a element that links to that provider's own
                // policy page.
                items.add(new TextViewModel("Google Play Services", "Google Play, formerly Android Market, is a digital distribution service operated and developed by Google. Read about their privacy policy <a href='https://policies.google.com/privacy'>here.</a>"));

                items.add(new TextViewModel("AdMob", "AdMob is one of the outfits’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                items.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, " +
                        "and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium outstanding mobile audiences, and optimize ongoing media and data strategies. " +
                        "Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));

                items.add(new TextViewModel("AppLovin", "AppLovin is a mobile games company that fuels many of the outfits's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                items.add(new TextViewModel("Unity Ads", "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the outfits's largest gaming community. " +
                        "Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                items.add(new TextViewModel("Inmobi", "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help global brands understand and engage connected consumers. " +
                        "Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                items.add(new TextViewModel("Facebook Audience Network", "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. " +
                        "Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                items.add(new TextViewModel("Links To Other Sites", "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                items.add(new TextViewModel("Children's Privacy", "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));
                items.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at contact@studio.example."));
                items.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // The title is assigned after the list is filled, and the break keeps control from
                // falling into the next case.
                title = "Privacy Policy";

                break;
            case "disclaimer":
                // bullet starts each point and enter separates points with a double break plus a
                // trailing space, so the three points render as separate paragraphs inside one
                // item.
                String bullet="•";
                String enter ="<br><br> ";
                // A single item with an empty first string, holding all three points in its body.
                items.add(new TextViewModel("","" +
                        bullet+" This app is mainly for inspiration and learning purpose and created from fans for fans."+ enter +
                        bullet+" This application complies with the guiding principles of the US Copyright law fair use. " + enter +
                        bullet+" The content in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."
                ));

                title = "App's Disclaimer";
                break;
            case "contact_us":
                // One paragraph with an empty first string; single and double br tags separate its
                // lines.
                items.add(new TextViewModel("","You can contact us to report app's bug or suggestions for better quality in the next update." +
                        "<br><br>" +
                        " Mail us at:" +
                        "<br>" +
                        " contact@studio.example" +
                        "<br><br>" +
                        " See you online."
                ));
                title = "Contact Us";
                break;

            case "unlock_tips":
                // One item whose first string is a question and whose body opens in italics, then
                // gives six numbered steps separated by double breaks, each step falling back to
                // the one before it.
                items.add(new TextViewModel("How to Unlock Locked Menu?","<i>If you wish to see the contents inside locked menu you have to watch rewarded ads. " +
                        "To see rewarded ads you have to follow this instruction as well: </i>" +
                        "<br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu - Ok. After that, you have to watch the rewarded ad until it is finished." +
                        "<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1." +
                        "<br><br>3. If step 2 has failed, try to close the App - re-open App - back to step 1." +
                        "<br><br>4. If step 3 has failed, try to restart your device and back to step 1." +
                        "<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1." +
                        "<br><br>6. If step 5 has failed, try to uninstall the App then re-install and back to step 1."
                ));
                title = "Unlock Tips!";
                break;
            case "about_us":
                // A single item with an empty first string; its paragraphs are joined with double
                // br tags.
                items.add(new TextViewModel("","This App is developed by Sample Apps Studio. Sample Apps Studio or we called SA Studio is a team " +
                        "of android smartphone application developers with simple design and easy to use." +
                        "<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality content so " +
                        "that you will never regret after download our apps." +
                        "<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. " +
                        "Our app is designed for offline mode, so you still can use them with no internet connection after all." +
                        "<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us." +
                        "<br><br>Thanks so much, hope our apps are useful."

                ));
                title = "About Developer";
                break;
            // Any other id yields one placeholder item and leaves the title as the empty string.
            default:
                items.add(new TextViewModel("Testing", "Asd"));
                break;

        }
        // Uses the field that onCreate assigned before calling setupRecyclerView; an empty title
        // clears the toolbar text.
        toolbar.setTitle(title);
        return items;
    }

    /**
     * Looks the toolbar up again and makes it the support action bar; the two getSupportActionBar
     * calls rely on the action bar set on the line before them.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The back key calls finish and returns true, so key presses never reach super or
     * onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK) { finish(); return true; } return super.onKeyDown(keyCode, event); }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is routed through onBackPressed instead of calling finish directly,
            // unlike the back key above.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
