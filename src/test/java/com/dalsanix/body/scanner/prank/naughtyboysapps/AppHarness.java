package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdConfigBase;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AppController;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.ApiClient;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app under Robolectric as Android would, and opens the screens that it starts.
 */
final class AppHarness {
    static final String CONFIG_FILE = "stubs/ad-config.json";

    private AppHarness() {
    }

    /** Clears what the app keeps in static fields, as a new process would. */
    static void reset() {
        AdRepository.response = null;
        AdRepository.ads = null;
        AdManager.houseAdIndex = 0;
        AdManager.suggestedAppIndex = 0;
        AdConfigBase.versionOutdated = false;
        AdConfigBase.updatePromptPending = true;
        AppController.latestVersion = 0;
        // Where nothing listens on this machine, so a download that a test did not serve fails.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
    }

    static String configJson() throws IOException {
        return new String(Files.readAllBytes(Paths.get(CONFIG_FILE)), StandardCharsets.UTF_8);
    }

    /** Applies the config file to the ad store, as the splash does after its download. */
    static void applyConfig() throws IOException {
        AdRepository.response = new Gson().fromJson(configJson(),
                com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse.class);
        AdRepository.ads = AdRepository.response.getAds();
    }

    /** A config server on this machine that answers once, with ApiClient pointed at it. */
    static MockWebServer serve(MockResponse response) throws IOException {
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        server.start();
        ApiClient.baseUrl = server.url("/").toString();
        return server;
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the manifest's launcher activity, with the manifest's provider installed. */
    static Activity launch() {
        Robolectric.setupContentProvider(PicassoProvider.class, app().getPackageName() + ".com.squareup.picasso");
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen that the app started last, or null; it is taken off the list. */
    static Intent started() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Lets the app run for up to ten seconds of its time, until it starts a screen. */
    static Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (shadowOf(app()).peekNextStartedActivity() != null) {
                return started();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return null;
    }

    /** Opens the screen that the app started last. */
    static Activity next() {
        Intent intent = started();
        return intent == null ? null : open(intent);
    }
}
