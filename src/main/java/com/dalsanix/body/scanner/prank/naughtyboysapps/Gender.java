/*
 * Screen with a blinking house-ad strip, a banner area and a next action that runs an interstitial
 * before moving on. onResume picks the house ad from the shared AdRepository list. It uses the
 * shared AdManager.houseAdIndex counter, so this screen and MainStart advance one common rotation.
 * onStart adds a banner and onStop clears it. showAd and showBanner take two flags that select
 * which ad network to try. Offline, showAd skips ads and opens the color screen.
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
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Gender extends AppCompatActivity implements View.OnClickListener {

    /**
     * Looked up in onStart and filled by showBanner. onStop empties it.
     */
    private RelativeLayout adContainer;
    private RelativeLayout adLayout;
    private ImageView adImage;
    /**
     * House ad chosen by the latest showNextAd, read by onClick. It stays null until onResume
     * shows an ad.
     */
    private AdConfigResponse.AdItem currentAd;

    // Shows the next house ad, cycling through the list.
    private void showNextAd() {
        // The modulo keeps the read in range. With 3 ads and index 4, item 1 is shown, then the
        // index becomes 5 and wraps to 0, so with 3 ads the sequence runs 0, 1, 2, 0.
        currentAd = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());
        AdManager.houseAdIndex++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }

        // A null entry hides the strip. An entry with an empty image path skips loading, so
        // adImage keeps whatever it showed before.
        if (currentAd == null) {
            adLayout.setVisibility(View.GONE);
        } else if (!currentAd.getImagePath().isEmpty()) {
            String adUrl = "https://www.adhost.example/appmanager/" + currentAd.getImagePath();
            // Glide loads the image in the background and binds the request to this activity's
            // lifecycle.
            Glide.with(this).load(adUrl).into(adImage);
        }
    }


    public void next(View view) {
        // Starts the interstitial chain at AdMob.
        showAd(true, false);
    }


    @Override
    public void onBackPressed() {
        // Back goes to MainStart and finishes this screen instead of returning to whatever is
        // below it.
        startActivity(new Intent(this, MainStart.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genderrrr);
        adLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        // Taps on the ad image arrive in onClick, which opens the current ad's link.
        adImage.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        adLayout.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        // Needs a current ad with a non-null link. Other views and link-less ads are ignored.
        if (view.getId() == R.id.imgAd && currentAd != null && currentAd.getLink() != null) {
            PlayStoreHelper.openPlayStore(this, currentAd.getLink());
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Missing config, missing ad list or no network hides the strip. Otherwise each resume
        // picks a new ad, so coming back to this screen advances the rotation.
        if (AdRepository.response == null || AdRepository.ads == null || !NetworkChecker.isOnline()) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            showNextAd();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Offline, no banner is requested. Any exception from lookup or loading is swallowed.
            adContainer = findViewById(R.id.adView);
            if (NetworkChecker.isOnline()) {
                showBanner(true, false);
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Emptying the container on each stop means the next onStart adds one banner rather
            // than stacking a second.
            adContainer.removeAllViews();
        } catch (Exception e) {
        }
    }

    // AdMob first, then Facebook, then StartApp; offline goes straight on.
    void showAd(boolean tryAdMob, boolean tryFacebook) {
        if (NetworkChecker.isOnline()) {
            if (tryAdMob) {
                AdManager.showAdMobInterstitial(new GenderAdClosedListener(this));
            } else if (tryFacebook) {
                // Facebook is used only if the shared interstitial has already loaded. Otherwise
                // this recurses once with both flags false, which lands on StartApp.
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new GenderInterstitialListener(this));
                } else {
                    showAd(false, false);
                }
            } else {
                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new GenderAdDisplayListener(this));
            }
        } else {
            // Offline skips every ad, opens color and finishes this screen.
            startActivity(new Intent(this, color.class));
            finish();
        }
    }

    /**
     * Fills adContainer with one ad. tryNative loads a native ad through AdManager, tryGoogle adds
     * an AdMob medium rectangle and neither adds a StartApp banner. onStart passes tryNative.
     * Exceptions are swallowed.
     */
    final void showBanner(boolean tryNative, boolean tryGoogle) {
        try {
            if (tryNative) {
                AdManager.loadNativeAd(this, adContainer, new GenderNativeAdListener(this));
            } else if (tryGoogle) {
                adContainer.addView(AdManager.createAdMobMediumRectangle(this, new GenderBannerAdListener(this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(this));
            }
        } catch (Exception e) {
        }
    }
}
