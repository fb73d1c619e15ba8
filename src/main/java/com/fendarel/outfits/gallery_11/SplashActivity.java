/*
 * Shows a splash screen with a counter that climbs from 0 to 100%, while a background task fetches
 * a JSON settings document and copies its values into Constants unless Constants.useConstantJava
 * is set. Two flags gate leaving: isFetched is set once settings are ready and isEnableNewScreen
 * once the counter finishes. The timer, onResume and the fetch's onPostExecute each call
 * intentToHome when they see the flags they need. A failed or unparseable fetch leaves isFetched
 * false and instead shows a blocking dialog that closes the task.
 */
package com.fendarel.outfits.gallery_11;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.orhanobut.hawk.Hawk;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.localData.LocalDataSource;
import com.fendarel.outfits.gallery_11.model.HttpHandler;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    TextView textView;
    private Timer timer;
    private int i=0;
    private ProgressBar progressBar;
    private AppLovinInterstitialAdDialog lovinIntersAd;
    private AppLovinIncentivizedInterstitial lovinReward;
    private StartAppAd saInterstitialAd;
    private AppLovinAd appLovinAd;
    private IShowAdListener unityIntersListener;
    /**
     * isFetched turns true when settings are available (constants mode or a full successful
     * parse); isEnableNewScreen turns true only after the counter has passed 99.
     */
    private boolean isFetched = false,isEnableNewScreen = false;
    /**
     * toHome starts true and is cleared by the first intentToHome call, so later calls from the
     * other paths do nothing.
     */
    private Boolean toHome = true,isLimit = false,isAdsFailed = false,requestSplashAds=false;
    String TAG="taggg1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //---Start up code
        Hawk.init(this).build();
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String md5Id = md5(android_id).toUpperCase();
        // With constant settings no request is made and isFetched is set at once, so the onResume
        // that follows onCreate already opens MainActivity without waiting for the counter.
        if(!Constants.useConstantJava){
            new fetchData().execute();
        }else {isFetched = true;}

//---- progress bar here-------
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressBar.getProgressDrawable().setColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_IN);
        textView = findViewById(R.id.textView);
        textView.setText("");

        // Fires every 10 ms starting immediately; i runs from 0 to 99 over 100 ticks, about one
        // second, and the else branch runs on tick 101.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (i < 100) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            textView.setText(String.valueOf(i)+"%");

                        }
                    });
                    progressBar.setProgress(i);
                    i++;
                } else {
                    // Cancelling stops further ticks so the UI block below runs only once.
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Navigation here still needs isFetched; if the fetch is still
                            // running, onPostExecute performs it once it sees both flags.
                            isEnableNewScreen = true;
                            if(isFetched){intentToHome();}
                        }
                    });
                }
            }
        }, 0, 10);
    }//-end of onCreate

    @Override
    protected void onResume() {
        super.onResume();
        // Checks only isFetched, so after a successful fetch, coming back to this screen navigates
        // even if the counter has not finished.
        if(isFetched){intentToHome();}
    }



    /**
     * Starts MainActivity with no transition and finishes this activity, so back does not return
     * to the splash; the toHome check limits this to one run.
     */
    private void intentToHome(){
        if(toHome){
            toHome = false;
            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Hashes the string's default-charset bytes and renders each of the 16 digest bytes as two
     * lowercase hex digits, giving 32 characters that the caller uppercases; returns an empty
     * string if MD5 is unavailable.
     */
    public String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs the settings request off the main thread; doInBackground writes Constants and the
     * shared flags, and onPostExecute then runs on the main thread.
     */
    private class fetchData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String url = Constants.settingsUrl;
            // A null response is treated as no connection and handled by the else branch.
            String jsonStr = sh.makeServiceCall(url);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObjData = new JSONObject(jsonStr);
                    if(!Constants.useConstantJava){

                        // getString and getInt throw JSONException when a key is missing or has
                        // the wrong type, so one bad field sends the fetch to the failure dialog,
                        // and fields read before it stay overwritten.
                        Constants.gdprUrl = jsonObjData.getString("gdprUrl");
                        Constants.numberOfClickForAds = jsonObjData.getInt("numberOfClickForAds");
                        Constants.intersAdsID = jsonObjData.getString("intersAdsID");
                        Constants.rewardAdsID = jsonObjData.getString("rewardAdsID");
                        Constants.admobAppId = jsonObjData.getString("admobAppId");
                        Constants.startAppId = jsonObjData.getString("startAppId");
                        Constants.startAppDevid = jsonObjData.getString("startAppDevid");
                        Constants.admobPublisherId = jsonObjData.getString("admobPublisherId");
                        Constants.bannerID = jsonObjData.getString("bannerID");
                        Constants.bannerCountPerMin = jsonObjData.getString("bannerCountPerMin");
                        Constants.intersCountPerMin = jsonObjData.getString("intersCountPerMin");
                        Constants.rewardCountPerMin = jsonObjData.getString("rewardCountPerMin");
                        Constants.bannerType = jsonObjData.getInt("bannerType");
                        Constants.intersType = jsonObjData.getInt("intersType");
                        Constants.rewardType = jsonObjData.getInt("rewardType");
                        Constants.unityId = jsonObjData.getString("unityId");
                        // Seconds in the document become milliseconds, e.g. 5 becomes 5000.
                        Constants.loadingCancelTime = jsonObjData.getInt("loadingCancelTime")*1000;
                        Constants.nativeAdsID = jsonObjData.getString("nativeAdsID");
                        Constants.nativeType = jsonObjData.getInt("nativeType");
                        UnityAds.initialize(SplashActivity.this, Constants.unityId, false,false);

                        // A type of 0 forces the matching per-minute count to 0/1 whatever value
                        // was fetched.
                        if(Constants.bannerType==0){Constants.bannerCountPerMin="0/1";}
                        if(Constants.intersType==0){Constants.intersCountPerMin="0/1";}
                        if(Constants.rewardType==0){Constants.rewardCountPerMin="0/1";}
                    }

                    LocalDataSource.setStartappDevid(Constants.startAppDevid);
                    // Set only after every field has parsed, so navigation never proceeds on
                    // partially read settings.
                    isFetched = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "doInBackground: "+e.getMessage());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // isFetched stays false here, so this dialog is the only way out: it
                            // cannot be cancelled, and OK removes the whole task.
                            new AlertDialog.Builder(SplashActivity.this)
                                    .setMessage(R.string.no_internet_dialog)
                                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                                        finishAndRemoveTask();
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    });
                }

            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        new AlertDialog.Builder(SplashActivity.this)
                                .setMessage(R.string.no_internet_dialog)
                                .setPositiveButton(android.R.string.ok, (d, which) -> {
                                    finishAndRemoveTask();
                                })
                                .setCancelable(false)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Covers the case where the counter finished first: the timer found isFetched false
            // and skipped navigation, so it happens here.
            if(isFetched && isEnableNewScreen){
                intentToHome();
            }
        }
    }
}
