package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Job 9: the house ads that the splash applied rotate across the screens with one index, and a
 * tap opens the store page of the ad's link.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {
    @Before
    public void setUp() {
        AppHarness.reset();
    }

    @Test
    public void oneIndexRunsOnAcrossTheScreensAndWraps() throws Exception {
        // The served body is the config the splash applies; its ads, in order, give the links
        // asserted below.
        MockWebServer server = AppHarness.serve(new MockResponse().setBody(AppHarness.configJson()));
        AppHarness.launch();
        // MainStart shows the first ad.
        tap(AppHarness.open(AppHarness.awaitStarted()), "com.example.ghost.detector");
        tap(AppHarness.open(new Intent(AppHarness.app(), StartActivity.class)), "com.example.lie.detector");
        tap(AppHarness.open(new Intent(AppHarness.app(), color.class)), "com.example.hair.clipper");
        // The fourth screen wraps back to the first ad: with three ads the index runs 0, 1, 2 and
        // then 0 again.
        tap(AppHarness.open(new Intent(AppHarness.app(), subcolor.class)), "com.example.ghost.detector");
        server.shutdown();
    }

    @Test
    public void slotIsHiddenWithoutConfigListOrNetwork() throws Exception {
        // No config has been applied yet, so every one of these screens must hide the slot.
        Class<?>[] screens = {MainStart.class, Gender.class, color.class, subcolor.class, StartActivity.class, ScannerActivity.class};
        for (Class<?> screen : screens) {
            assertEquals(View.GONE, slot(screen).getVisibility());
        }
        AppHarness.applyConfig();
        // Nulls the list after a config was applied, to test the null case apart from the
        // never-applied case above.
        AdRepository.ads = null;
        assertEquals(View.GONE, slot(portion.class).getVisibility());
        // Reapplied because the line above left the list null, so only the lost network can hide
        // the next slot.
        AppHarness.applyConfig();
        AppHarness.setOnline(false);
        assertEquals(View.GONE, slot(frontback.class).getVisibility());
        AppHarness.setOnline(true);
        // Online with a config the slot shows, so the hidden results above came from the null list
        // and the lost network, not from the screens themselves.
        assertEquals(View.VISIBLE, slot(subcolor2.class).getVisibility());
    }

    @Test
    public void slotShowsAgainOnlineAndTheIndexWrapsAShorterList() throws Exception {
        Class<?>[] screens = {MainStart.class, Gender.class, color.class, subcolor.class, subcolor2.class,
                frontback.class, portion.class, StartActivity.class, ScannerActivity.class};
        AppHarness.applyConfig();
        // A later start applied a config with one ad while the shared index stood at the third.
        AdRepository.ads = AdRepository.ads.subList(0, 1);
        for (Class<?> screen : screens) {
            // Reset for every screen so each one starts with the index past the end of the one-ad
            // list. Getting the ghost detector link shows that index 2 wraps to 0 in a list of
            // length 1.
            AdManager.houseAdIndex = 2;
            AppHarness.setOnline(false);
            // setup() creates, starts and resumes the screen while offline, so its slot must be
            // hidden.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    screen.asSubclass(Activity.class), new Intent(AppHarness.app(), screen)).setup();
            assertEquals(View.GONE, controller.get().findViewById(R.id.llAdView).getVisibility());
            AppHarness.setOnline(true);
            // Pausing and resuming after going online must show the slot again without recreating
            // the screen.
            controller.pause().resume();
            // Loops until started() gives null, because a screen may have started more than one
            // intent here and tap discards only one.
            while (AppHarness.started() != null) {
                // Drops what the screen started before the tap.
            }
            tap(controller.get(), "com.example.ghost.detector");
        }
    }

    /**
     * Opens a fresh instance of the screen and returns its ad slot, used here only to check
     * visibility.
     */
    private static View slot(Class<?> screen) {
        return AppHarness.open(new Intent(AppHarness.app(), screen)).findViewById(R.id.llAdView);
    }

    /**
     * The first started() call discards one earlier intent, so the intent read after the click is
     * the tap's. The screen's simple name is the failure message, so a failure names the screen
     * that broke.
     */
    private static void tap(Activity screen, String link) {
        AppHarness.started();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAdView).getVisibility());
        screen.findViewById(R.id.imgAd).performClick();
        Intent store = AppHarness.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(screen.getClass().getSimpleName(), "market://details?id=" + link, store.getDataString());
    }
}
