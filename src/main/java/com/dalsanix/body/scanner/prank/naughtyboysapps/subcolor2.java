/*
 * Shows a screen with two ad areas: a blinking house-ad image chosen in rotation from
 * AdRepository.ads, and a slot for network banners filled through AdManager. onResume picks the
 * next house ad, onStart fills the banner slot and onStop empties it, so each visible period
 * begins with one set of banner views. Tapping the house image opens its link through
 * PlayStoreHelper. The next handler shows an interstitial with a listener bound to this screen.
 * Back leads to color, while the offline path of showAd leads to frontback. The rotation position
 * is the static AdManager.houseAdIndex, shared with other screens that read it.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse.AdItem;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class subcolor2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * House-ad area. It is hidden when there is no config, no list or no network, or when the
     * picked entry is null.
     */
    private RelativeLayout adLayout;
    /**
     * Image of the current house ad; taps on it go to onClick.
     */
    private ImageView adImage;
    /**
     * Holder for network banners. It is looked up again on every onStart and emptied on onStop.
     */
    private RelativeLayout adContainer;
    /**
     * House ad last picked by loadNextAd. It stays null until the first online resume with a
     * loaded list, so onClick ignores taps before then.
     */
    private AdItem currentAd;

    /**
     * Called only from onResume, after AdRepository.ads was checked non-null. Example with two ads
     * and houseAdIndex 0: get(0 % 2) picks the first ad and the index becomes 1, below the size,
     * so no reset happens. The next call picks the second ad and resets the index to 0.
     */
    private void loadNextAd() {
        // Rotate through the house ads, wrapping around at the end of the list
        currentAd = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());
        // The index advances before the entry is checked, so a null or image-less entry still
        // moves the rotation on.
        AdManager.houseAdIndex++;
        // Resetting at size or past it keeps the index within 0..size-1 for the next get.
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }
        if (currentAd != null) {
            // An empty image path leaves adImage showing its previous picture, while taps already
            // use the new ad's link.
            if (!currentAd.getImagePath().isEmpty()) {
                // Glide fetches the image from the fixed server prefix plus the relative path and
                // sets it on adImage asynchronously, tied to this activity's lifecycle.
                Glide.with(subcolor2.this).load("https://www.adserver.example/appmanager/" + currentAd.getImagePath()).into(adImage);
            }
        } else {
            // A null entry hides the whole area for this resume; the next onResume makes it
            // visible again before picking another.
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Its signature fits a layout-XML onClick handler. It always asks for the AdMob interstitial
     * first; leaving this screen is then up to Subcolor2AdClosedListener, or to showAd's offline
     * branch.
     */
    public void next(View view) {
        showAd(true, false);
    }

    @Override
    public void onBackPressed() {
        // Back opens color, not frontback as in the offline path, and finishes this screen.
        startActivity(new Intent(subcolor2.this, color.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgAd) {
            // Taps before any ad is picked, or on an ad with no link, are ignored.
            if (currentAd != null && currentAd.getLink() != null) {
                PlayStoreHelper.openPlayStore(subcolor2.this, currentAd.getLink());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcolor2222);
        adLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);

        // The blink animation runs on the whole house-ad area from creation onward.
        Animation animation = AnimationUtils.loadAnimation(subcolor2.this, R.anim.blink);
        adLayout.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any missing piece hides the area: no config response, no ad list, or no network. Because
        // this runs on every resume, coming back to the screen advances to the next house ad.
        if ((AdRepository.response == null || AdRepository.ads == null) || !NetworkChecker.isOnline()) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            loadNextAd();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            adContainer = findViewById(R.id.adView);
            // Banners are requested only when online; offline the container stays empty. The
            // (true, false) flags ask for a Facebook native ad first. Any exception here is
            // swallowed, so the screen still opens without a banner.
            if (NetworkChecker.isOnline()) {
                showBannerAd(true, false);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Each onStart adds banner views again, so clearing them here keeps them from piling
            // up across stop and start cycles.
            adContainer.removeAllViews();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Fallback order: AdMob when showAdMob, else a loaded Facebook interstitial when showFacebook,
     * else StartApp. Offline skips ads and goes straight to frontback.
     */
    void showAd(boolean showAdMob, boolean showFacebook) {
        if (NetworkChecker.isOnline()) {
            if (showAdMob) {
                AdManager.showAdMobInterstitial(new Subcolor2AdClosedListener(subcolor2.this));
            } else if (showFacebook) {
                // Facebook is used only if its shared interstitial has already finished loading;
                // no load is started here.
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new Subcolor2InterstitialListener(subcolor2.this));
                } else {
                    // Handle ad load failure
                    showAd(false, false);
                }
            } else {
                AdManager.showStartAppAd(subcolor2.this, StartAppAd.AdMode.AUTOMATIC, new Subcolor2AdDisplayListener(subcolor2.this));
            }
        } else {
            // Offline, no ad is tried at all; the screen goes to frontback and closes.
            startActivity(new Intent(subcolor2.this, frontback.class));
            finish();
        }
    }

    /**
     * The first flag takes precedence over the second. With (false, false), a StartApp banner is
     * added directly without a listener. Any exception, including a missing container, is
     * swallowed and leaves the slot empty.
     */
    final void showBannerAd(boolean showFacebookNative, boolean showGoogleBanner) {
        try {
            if (showFacebookNative) {
                // AdManager receives the container together with a native-ad listener bound to
                // this screen.
                AdManager.loadNativeAd(subcolor2.this, adContainer, new Subcolor2NativeAdListener(subcolor2.this));
            } else if (showGoogleBanner) {
                // The AdMob medium rectangle view is added at once, and Subcolor2BannerAdListener
                // receives its load events.
                adContainer.addView(AdManager.createAdMobMediumRectangle(subcolor2.this, new Subcolor2BannerAdListener(subcolor2.this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(subcolor2.this));
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
