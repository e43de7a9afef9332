/*
 * Robolectric tests that open each screen with the app's static state cleared, then check two
 * things. One is the views placed in the R.id.adView slot once the screen is set up and after it
 * stops; the other is which screen each listener callback starts. The check helper drops any start
 * made while the host opened, fires one callback on a new listener, and then reads the next start
 * and the host's finishing flag.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Jobs 7 and 8: the banner chain of every screen, and the closed, dismissed and hidden paths of
 * the interstitial listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {
    /**
     * Class names that childClasses reports for each banner kind. The StartApp name is read from
     * the class, so it follows the library's actual banner type.
     */
    private static final String ADMOB = "com.google.android.gms.ads.AdView";
    private static final String FACEBOOK = "com.facebook.ads.AdView";
    private static final String STARTAPP = Banner.class.getName();

    @Before
    public void setUp() {
        // Each test starts from the static values a new process would have. The config address
        // points at a port where nothing listens, so an unserved download fails.
        AppHarness.reset();
    }

    @Test
    public void bannerSlotsEndOnTheStartAppBannerAndEmptyOnStop() {
        // Each row pairs a screen with the comma-joined banners expected ahead of the StartApp
        // one. MainActivity expects AdMob then Facebook, and ScannerActivity expects two AdMob
        // views.
        Object[][] screens = {
                {MainStart.class, ADMOB}, {Gender.class, ADMOB}, {color.class, ADMOB},
                {subcolor.class, ADMOB}, {subcolor2.class, ADMOB}, {frontback.class, ADMOB},
                {portion.class, ADMOB}, {StartActivity.class, ADMOB},
                {MainActivity.class, ADMOB + "," + FACEBOOK}, {ScannerActivity.class, ADMOB + "," + ADMOB},
        };
        for (Object[] screen : screens) {
            // setup() drives the screen through create, start and resume. Idling the main looper
            // afterwards lets any posted banner work run before the slot is read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    ((Class<?>) screen[0]).asSubclass(Activity.class)).setup();
            AppHarness.idle();
            ViewGroup slot = controller.get().findViewById(R.id.adView);
            // The failure message is the screen class. For MainStart the expected string is ADMOB,
            // a comma and STARTAPP, and the children must appear in that order.
            assertEquals(screen[0].toString(), screen[1] + "," + STARTAPP, childClasses(slot));
            controller.stop();
            // The slot reference was taken before stop, so the screen must remove the children
            // from this same group. Swapping in a new group would leave the old one non-empty.
            assertEquals(0, slot.getChildCount());
        }
    }

    @Test
    public void offlineScreensLeaveTheBannerSlotEmpty() {
        // With no active network reported, Gender is expected to add no banner at all.
        AppHarness.setOnline(false);
        Activity screen = AppHarness.open(new Intent(AppHarness.app(), Gender.class));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void closedDismissedAndHiddenAdsOpenTheNextScreen() {
        // Each row names the host, the screen it must start, and a callback fired on a new
        // listener built around the opened host, with a null ad argument. Every screen in the flow
        // is covered through its AdMob close, Facebook dismissal and StartApp hide.
        check(SplashActivity.class, MainStart.class, s -> new SplashAdListener((SplashActivity) s).onAdClosed());
        check(SplashActivity.class, MainStart.class, s -> new SplashInterstitialListener((SplashActivity) s).onInterstitialDismissed(null));
        check(SplashActivity.class, MainStart.class, s -> new SplashAdDisplayListener((SplashActivity) s).adHidden(null));
        check(MainStart.class, Gender.class, s -> new MainStartAdClosedListener((MainStart) s).onAdClosed());
        check(MainStart.class, Gender.class, s -> new MainStartInterstitialListener((MainStart) s).onInterstitialDismissed(null));
        check(MainStart.class, Gender.class, s -> new MainStartAdDisplayListener((MainStart) s).adHidden(null));
        check(Gender.class, color.class, s -> new GenderAdClosedListener((Gender) s).onAdClosed());
        check(Gender.class, color.class, s -> new GenderInterstitialListener((Gender) s).onInterstitialDismissed(null));
        check(Gender.class, color.class, s -> new GenderAdDisplayListener((Gender) s).adHidden(null));
        check(color.class, subcolor.class, s -> new GoogleCloseToSubcolorListener((color) s).onAdClosed());
        check(color.class, subcolor.class, s -> new FacebookInterstitialToSubcolorListener((color) s).onInterstitialDismissed(null));
        check(color.class, subcolor.class, s -> new StartAppCloseToSubcolorListener((color) s).adHidden(null));
        // color has two exits, to subcolor and to subcolor2, and each exit has its own three
        // listeners.
        check(color.class, subcolor2.class, s -> new GoogleCloseToSubcolor2Listener((color) s).onAdClosed());
        check(color.class, subcolor2.class, s -> new FacebookInterstitialToSubcolor2Listener((color) s).onInterstitialDismissed(null));
        check(color.class, subcolor2.class, s -> new StartAppCloseToSubcolor2Listener((color) s).adHidden(null));
        check(subcolor.class, frontback.class, s -> new SubcolorAdClosedListener((subcolor) s).onAdClosed());
        check(subcolor.class, frontback.class, s -> new SubcolorInterstitialListener((subcolor) s).onInterstitialDismissed(null));
        check(subcolor.class, frontback.class, s -> new SubcolorAdDisplayListener((subcolor) s).adHidden(null));
        check(subcolor2.class, frontback.class, s -> new Subcolor2AdClosedListener((subcolor2) s).onAdClosed());
        check(subcolor2.class, frontback.class, s -> new Subcolor2InterstitialListener((subcolor2) s).onInterstitialDismissed(null));
        check(subcolor2.class, frontback.class, s -> new Subcolor2AdDisplayListener((subcolor2) s).adHidden(null));
        check(frontback.class, portion.class, s -> new GoogleFrontbackCloseListener((frontback) s).onAdClosed());
        check(frontback.class, portion.class, s -> new FacebookFrontbackInterstitialListener((frontback) s).onInterstitialDismissed(null));
        check(frontback.class, portion.class, s -> new StartAppFrontbackListener((frontback) s).adHidden(null));
        check(portion.class, StartActivity.class, s -> new GooglePortionCloseListener((portion) s).onAdClosed());
        check(portion.class, StartActivity.class, s -> new FacebookPortionInterstitialListener((portion) s).onInterstitialDismissed(null));
        check(portion.class, StartActivity.class, s -> new PortionStartAdListener((portion) s).adHidden(null));
        check(StartActivity.class, MainActivity.class, s -> new StartAdMobListener((StartActivity) s).onAdClosed());
        check(StartActivity.class, MainActivity.class, s -> new StartInterstitialListener((StartActivity) s).onInterstitialDismissed(null));
        check(StartActivity.class, MainActivity.class, s -> new StartStartAppListener((StartActivity) s).adHidden(null));
        check(MainActivity.class, ScannerActivity.class, s -> new MainAdListener((MainActivity) s).onAdClosed());
        check(MainActivity.class, ScannerActivity.class, s -> new MainInterstitialListener((MainActivity) s).onInterstitialDismissed(null));
        check(MainActivity.class, ScannerActivity.class, s -> new MainAdDisplayListener((MainActivity) s).adHidden(null));
    }

    @Test
    public void facebookErrorsGoOnToStartAppAndTheNextScreen() {
        // Both arguments of onError are null, so each listener's fallback must still start the
        // next screen and finish the host.
        check(SplashActivity.class, MainStart.class, s -> new SplashInterstitialListener((SplashActivity) s).onError(null, null));
        check(Gender.class, color.class, s -> new GenderInterstitialListener((Gender) s).onError(null, null));
        check(color.class, subcolor.class, s -> new FacebookInterstitialToSubcolorListener((color) s).onError(null, null));
        check(frontback.class, portion.class, s -> new FacebookFrontbackInterstitialListener((frontback) s).onError(null, null));
        check(portion.class, StartActivity.class, s -> new FacebookPortionInterstitialListener((portion) s).onError(null, null));
        check(StartActivity.class, MainActivity.class, s -> new StartInterstitialListener((StartActivity) s).onError(null, null));
    }

    /**
     * Fails if the event starts a screen other than next, or if it leaves the host not finishing.
     */
    private static void check(Class<? extends Activity> host, Class<?> next, Consumer<Activity> event) {
        Activity screen = AppHarness.open(new Intent(AppHarness.app(), host));
        // Takes the next start queued while the host opened off the list, so the read after the
        // event sees the event's own start.
        AppHarness.started();
        event.accept(screen);
        Intent started = AppHarness.started();
        // The started component's full class name is compared with next's, and the host's simple
        // name is the failure message.
        assertEquals(host.getSimpleName(), next.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Joins the children's class names in view order, which is why the expected rows list the
     * banners in the order they are added.
     */
    private static String childClasses(ViewGroup group) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(group.getChildAt(i).getClass().getName());
        }
        return String.join(",", names);
    }
}
