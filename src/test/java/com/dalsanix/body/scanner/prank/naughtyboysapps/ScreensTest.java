/*
 * Walks the app's forward and back navigation. walk starts from the splash, opens MainStart and
 * presses each forward button in turn. Through press it checks that the next started intent names
 * the expected class and that the old screen is finishing, then opens that intent as the next
 * screen. The same walk runs once online, through the interstitial chains, and once offline. The
 * back test opens each screen on its own and checks the class its back key starts.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Jobs 3 and 6: the start button and each forward button lead, from the app's start, through
 * every screen; online through the interstitial chains, offline at once. Each back key goes
 * where its screen says.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        // Every test gets a server with the standard config so the splash has ads to apply;
        // tearDown shuts it down.
        server = AppHarness.serve(new MockResponse().setBody(AppHarness.configJson()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void forwardButtonsWalkTheScreensOnline() throws Exception {
        walk(true);
    }

    @Test
    public void forwardButtonsWalkTheScreensOffline() throws Exception {
        walk(false);
    }

    private void walk(boolean online) throws Exception {
        AppHarness.launch();
        Activity screen = AppHarness.open(AppHarness.awaitStarted());
        // The network state is set only after MainStart is open, so the splash runs the same way
        // in both runs and only the walk sees the chosen state.
        AppHarness.setOnline(online);
        screen = press(screen, R.id.RF, Gender.class);
        screen = press(screen, R.id.btnNext, color.class);
        screen = press(screen, R.id.btnNext, subcolor.class);
        // subcolor leads on to frontback, bypassing subcolor2, which only color's second button
        // reaches.
        screen = press(screen, R.id.btnNext, frontback.class);
        screen = press(screen, R.id.btnNext, portion.class);
        screen = press(screen, R.id.btnNext, StartActivity.class);
        screen = press(screen, R.id.RF, MainActivity.class);
        press(screen, R.id.xray, ScannerActivity.class);
    }

    @Test
    public void colorsSecondButtonLeadsThroughSubcolor2() throws Exception {
        // Covers both network states in one test. color is opened directly, so no splash or
        // download is involved.
        for (boolean online : new boolean[]{true, false}) {
            AppHarness.setOnline(online);
            Activity screen = AppHarness.open(new Intent(AppHarness.app(), color.class));
            screen = press(screen, R.id.btnNext2, subcolor2.class);
            press(screen, R.id.btnNext, frontback.class);
        }
    }

    @Test
    public void backKeysGoWhereEachScreenSays() {
        // Each pair holds a screen and the class its back key must start. Several pairs skip the
        // previous screen, for example subcolor goes back to frontback and frontback to Gender.
        Class<?>[][] backs = {
                {Gender.class, MainStart.class},
                {color.class, Gender.class},
                {subcolor.class, frontback.class},
                {subcolor2.class, color.class},
                {frontback.class, Gender.class},
                {portion.class, frontback.class},
                {StartActivity.class, portion.class},
                {MainActivity.class, MainStart.class},
                {ScannerActivity.class, MainStart.class},
        };
        for (Class<?>[] back : backs) {
            Activity screen = AppHarness.open(new Intent(AppHarness.app(), back[0]));
            screen.onBackPressed();
            // The first class's simple name labels a failure, so it names the screen whose back
            // key went wrong.
            assertEquals(back[0].getSimpleName(), back[1].getName(), AppHarness.started().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Clicks the button, reads the started intent, checks it names expected and that the screen is
     * finishing, then opens the intent as the next screen. The current screen's name labels a
     * failed assertion.
     */
    private static Activity press(Activity screen, int buttonId, Class<?> expected) throws Exception {
        screen.findViewById(buttonId).performClick();
        Intent next = AppHarness.awaitStarted();
        assertEquals(screen.getClass().getSimpleName(), expected.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return AppHarness.open(next);
    }
}
