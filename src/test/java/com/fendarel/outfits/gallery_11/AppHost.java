/*
 * Test helpers that play the host for Robolectric: a loopback HTTP server feeds the settings, the
 * splash is started against it, and the main looper is idled until the splash moves on. reset must
 * run before each test, because Constants and UnityAds' watched flag are static and carry over
 * between tests.
 */
package com.fendarel.outfits.gallery_11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.fendarel.outfits.gallery_11.constants.Constants;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, for the tests and the start command: the settings server on loopback, a
 * device's ANDROID_ID, and the storage and settings that the splash prepares.
 */
public class AppHost {

    /**
     * Serves body on 127.0.0.1 and points the app's settings address at it.
     */
    public static HttpServer serve(String body) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body, so the path in settingsUrl need not match anything.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is known up front, so the response is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Must be set before the splash reads settingsUrl, which is why serve runs before
        // startSplash.
        Constants.settingsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app-settings.html";
        return server;
    }

    /**
     * Serves stubs/settings.json, starts the app at its splash and returns what the splash opens.
     */
    public static Intent startApp() throws Exception {
        // The path is relative to the working directory the tests run in.
        HttpServer server = serve(Files.readString(Path.of("stubs/settings.json")));
        try {
            SplashActivity splash = startSplash().get();
            // peek leaves the intent in place; the get below then takes it.
            runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            return shadowOf(splash).getNextStartedActivity();
        } finally {
            // Stops with no delay even if the splash never moved on, in which case the returned
            // intent is null.
            server.stop(0);
        }
    }

    public static ActivityController<SplashActivity> startSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, since setup() runs its create, start and resume in
        // one go.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * Runs the main looper, as the device's clock does, until done holds or ten seconds pass.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each give the ten seconds; the loop ends quietly if done
        // never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Storage as the splash opens it, and the settings with every ad format off.
     */
    public static void reset() {
        // A fresh Hawk store, so data saved by an earlier test does not reach this one.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Constants.numberOfClickForAds = 3;
        Constants.bannerType = Constants.intersType = Constants.rewardType = Constants.nativeType = 0;
        // Reward videos end unwatched until a test says otherwise.
        UnityAds.setVideosWatchedToEnd(false);
    }
}
