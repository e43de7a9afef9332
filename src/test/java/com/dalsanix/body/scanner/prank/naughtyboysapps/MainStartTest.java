/*
 * Checks MainStart's update prompt and its exit dialogs. mainStart serves a config body, launches
 * the app and opens the screen the splash starts, so MainStart sees whatever config the splash
 * applied. With a latestVersion above the installed one, an AlertDialog offers the update. The
 * back key opens a MaterialDialog with a rating prompt or a suggested app when online with ads.
 * When offline or with a null ad list, it opens a plain AlertDialog asking whether to exit. The
 * helpers press and openExitDialog click a button or press back, then call AppHarness.idle before
 * the caller reads the result.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PrefsUtils;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Jobs 4 and 5: MainStart's update prompt and exit dialogs, reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /**
     * Kept as a field so tearDown can shut down whichever server a test started.
     */
    private MockWebServer server;

    @Before
    public void setUp() {
        AppHarness.reset();
    }

    @After
    public void tearDown() throws IOException {
        // Null when a test never served a config, such as the offline test that opens MainStart
        // directly.
        if (server != null) {
            server.shutdown();
        }
    }

    private Activity mainStart(String config) throws Exception {
        server = AppHarness.serve(new MockResponse().setBody(config));
        AppHarness.launch();
        // awaitStarted gives the intent the splash started, MainStart's, and open turns it into a
        // live activity.
        return AppHarness.open(AppHarness.awaitStarted());
    }

    @Test
    public void newerVersionShowsTheUpdatePromptOnceAndUpdateOpensTheStore() throws Exception {
        Activity screen = mainStart(AppHarness.configJson());
        // The latest dialog is the update prompt MainStart showed on creation. The served
        // latestVersion of 2 is above the installed version, while 1 in the next test is not.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("New Version 2 Available", shadowOf(prompt).getTitle().toString());
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        // Update starts a store intent for the app's own package, not for an ad's link.
        assertEquals("market://details?id=" + screen.getPackageName(), AppHarness.started().getDataString());
        assertFalse(prompt.isShowing());

        AppHarness.open(new Intent(AppHarness.app(), MainStart.class));
        // The second MainStart leaves the latest dialog the same object, so it raised no new
        // prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void remindLaterClosesAndAVersionNotAboveTheInstalledOneShowsNoPrompt() throws Exception {
        mainStart(AppHarness.configJson());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        press(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // Remind later starts nothing, so started() gives null.
        assertNull(AppHarness.started());

        server.shutdown();
        // The server and harness are reset for a second launch with a new body. The shadow's
        // latest dialog is not cleared, so finding the old prompt still latest means version 1
        // raised no new one.
        AppHarness.reset();
        // Only the version changes in the served JSON. The replace works only while configJson
        // spells it with exactly one space after the colon.
        mainStart(AppHarness.configJson().replace("\"latestVersion\": 2", "\"latestVersion\": 1"));
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOpensTheExitDialogWhoseRatingPromptComesFirst() throws Exception {
        Activity screen = mainStart(AppHarness.configJson());
        View view = openExitDialog(screen).getCustomView();
        // Before the app is rated, the custom view shows the review block and hides the pager of
        // suggested apps.
        assertEquals(View.VISIBLE, view.findViewById(R.id.rlReviewApp).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.view_pager).getVisibility());
        assertEquals("Body Scanner Prank!", ((TextView) view.findViewById(R.id.tvHelpRateAppTip)).getText().toString());

        // A low rating only marks the app rated; a high one opens the store page and finishes.
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        // The bar's listener runs inside setRating, so no idle is needed. A rating of 2 is handled
        // as low and 4 as high.
        ratingBar.setRating(2);
        // Even a low rating sets rated_app, so later exit dialogs skip the prompt.
        assertTrue(PrefsUtils.getBooleanPref(screen, "rated_app", false));
        assertNull(AppHarness.started());
        assertFalse(screen.isFinishing());
        ratingBar.setRating(4);
        assertEquals("market://details?id=" + screen.getPackageName(), AppHarness.started().getDataString());
        assertTrue(screen.isFinishing());

        // Clears the flag the ratings set, so a fresh MainStart shows the review block again, this
        // time to test the playstore button.
        PrefsUtils.putBooleanPref(screen, "rated_app", false);
        screen = AppHarness.open(new Intent(AppHarness.app(), MainStart.class));
        openExitDialog(screen).getCustomView().findViewById(R.id.playstore).performClick();
        assertEquals("market://details?id=" + screen.getPackageName(), AppHarness.started().getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onceRatedTheExitDialogSuggestsTheNextAppAndItsButtonsWork() throws Exception {
        Activity screen = mainStart(AppHarness.configJson());
        // Set before back is pressed, because the dialog reads the flag when it opens.
        PrefsUtils.putBooleanPref(screen, "rated_app", true);
        MaterialDialog dialog = openExitDialog(screen);
        View page = dialog.getCustomView().findViewById(R.id.view_pager);
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.rlReviewApp).getVisibility());
        // The first dialog suggests the first ad, and each later opening moves on, so the second
        // dialog shows the second ad.
        assertEquals("Ghost Detector Prank", ((TextView) page.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("4.3", ((TextView) page.findViewById(R.id.txtRating)).getText().toString());
        // Name, rating and installs are shown as the config gives them for that ad, for example
        // 4.3 and 10,000+.
        assertEquals("10,000+", ((TextView) page.findViewById(R.id.txtInstalls)).getText().toString());
        page.findViewById(R.id.btInstall).performClick();
        assertEquals("market://details?id=com.example.ghost.detector", AppHarness.started().getDataString());

        // Negative only closes the dialog here, so back can open a new one.
        press(dialog, DialogAction.NEGATIVE);
        assertFalse(dialog.isShowing());
        dialog = openExitDialog(screen);
        page = dialog.getCustomView().findViewById(R.id.view_pager);
        assertEquals("Lie Detector Prank", ((TextView) page.findViewById(R.id.tvAppName)).getText().toString());

        // A later config with one ad, while the index stands at the third: the list wraps.
        press(dialog, DialogAction.NEGATIVE);
        // The index stands at 2 after two openings; 2 wraps to 0 in a list of length 1, so the
        // first ad comes back.
        AdRepository.ads = AdRepository.ads.subList(0, 1);
        dialog = openExitDialog(screen);
        page = dialog.getCustomView().findViewById(R.id.view_pager);
        assertEquals("Ghost Detector Prank", ((TextView) page.findViewById(R.id.tvAppName)).getText().toString());

        // Positive leaves through the home screen: an ACTION_MAIN intent in CATEGORY_HOME, and the
        // screen finishes.
        press(dialog, DialogAction.POSITIVE);
        Intent home = AppHarness.started();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineOrWithoutAdsBackShowsThePlainExitDialog() throws Exception {
        // Set offline before MainStart is created, so back finds no network and shows the plain
        // dialog.
        AppHarness.setOnline(false);
        Activity screen = AppHarness.open(new Intent(AppHarness.app(), MainStart.class));
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        // In the plain dialog, positive only closes it and the screen stays. Negative is the
        // button that exits, as the second half shows.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        AppHarness.setOnline(true);
        // Online again but with no ad list, the plain dialog still appears, so either condition
        // alone selects it.
        AdRepository.ads = null;
        screen.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    /**
     * Clicks an AlertDialog button chosen by its DialogInterface constant, then idles the harness.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        AppHarness.idle();
    }

    /**
     * The MaterialDialog form of press, choosing the button by DialogAction.
     */
    private static void press(MaterialDialog dialog, DialogAction button) {
        dialog.getActionButton(button).performClick();
        AppHarness.idle();
    }

    /**
     * The cast fails if the screen showed the plain AlertDialog instead, so callers must be online
     * with an ad list applied.
     */
    private static MaterialDialog openExitDialog(Activity screen) {
        screen.onBackPressed();
        AppHarness.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
