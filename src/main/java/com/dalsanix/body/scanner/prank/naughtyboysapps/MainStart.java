/*
 * Start screen with several parts. It shows a one-time update prompt when the config marks the
 * version as outdated, plus a rotating house ad, a banner, and a start button that runs the
 * interstitial chain. It shares the house-ad rotation with Gender through AdManager.houseAdIndex
 * and AdRepository.ads. Back opens ExitAppDialog when online with house ads loaded, and a plain
 * exit confirmation otherwise. Offline, the start button goes straight to Gender.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdConfigBase;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AppController;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.ExitAppDialog;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainStart extends AppCompatActivity implements View.OnClickListener {

    Button startButton;
    private RelativeLayout adContainer;
    /**
     * Kept so that the button handlers and the show call can reach the dialog built in
     * showUpdateDialog.
     */
    private AlertDialog updateDialog;

    private RelativeLayout adLayout;
    private ImageView adImage;
    private AdConfigResponse.AdItem currentAd;

    // Shows the next house ad, cycling through the list.
    private void showNextAd() {
        // Gender uses the same index, so the two screens walk one rotation. With 2 ads, if Gender
        // showed item 0 the index is 1, so this screen shows item 1 and the index wraps to 0.
        currentAd = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());
        AdManager.houseAdIndex++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }

        // A null entry hides the strip. An empty image path leaves the previous image in adImage.
        if (currentAd == null) {
            adLayout.setVisibility(View.GONE);
        } else if (!currentAd.getImagePath().isEmpty()) {
            String adUrl = "https://www.adhost.example/appmanager/" + currentAd.getImagePath();
            Glide.with(this).load(adUrl).into(adImage);
        }
    }


    /**
     * Update dismisses the dialog and passes this app's package name to PlayStoreHelper. Remind
     * Later only dismisses.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title shows the version string held by AppController.
        builder.setTitle("New Version " + AppController.latestVersion + " Available");
        builder.setMessage(getResources().getString(R.string.getUpdateData));
        builder.setPositiveButton("Update", (dialog, which) -> {
            if (updateDialog != null) {
                updateDialog.dismiss();
            }

            PlayStoreHelper.openPlayStore(MainStart.this, getPackageName());
        });
        builder.setNegativeButton("Remind Later", (dialog, which) -> {
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
        });
        try {
            updateDialog = builder.create();
            // onCreate runs on the UI thread, so runOnUiThread runs this at once. A failure in
            // create is printed and no dialog appears.
            runOnUiThread(() -> {
                if (updateDialog != null)
                    updateDialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onBackPressed() {
        // Only the online case with a loaded ad list uses ExitAppDialog. Both other paths build
        // the same plain confirmation.
        if (NetworkChecker.isOnline()) {
            if (AdRepository.ads != null) {
                new ExitAppDialog(this).show();
            } else {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("Exit");
                alertBuilder.setMessage("Do you want to exit?");
                // The positive button, labeled Cancel, only closes the dialog. The negative
                // button, labeled Yes, finishes this activity.
                alertBuilder.setPositiveButton("Cancel", (dialog, which) -> dialog.cancel());
                alertBuilder.setNegativeButton("Yes", (dialog, which) -> finish());
                alertBuilder.show();
            }
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle("Exit");
            alertBuilder.setMessage("Do you want to exit?");
            alertBuilder.setPositiveButton("Cancel", (dialog, which) -> dialog.cancel());
            alertBuilder.setNegativeButton("Yes", (dialog, which) -> finish());
            alertBuilder.show();
        }


    }
    @Override
    public void onClick(View view) {
        // Needs a current ad with a non-null link. Taps on any other view do nothing.
        if (view.getId() == R.id.imgAd && currentAd != null && currentAd.getLink() != null) {
            PlayStoreHelper.openPlayStore(this, currentAd.getLink());
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_startttt);
        // updatePromptPending is cleared together with showing the prompt. Later onCreate calls
        // then fail the check, so the prompt appears only once while the flag stays false.
        if (AdConfigBase.versionOutdated && AdConfigBase.updatePromptPending) {
            AdConfigBase.updatePromptPending = false;
            showUpdateDialog();
        }
        startButton = findViewById(R.id.RF);
        // The start button begins the interstitial chain at AdMob.
        startButton.setOnClickListener(view -> showAd(true, false));
        adLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        adLayout.startAnimation(animation);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Missing config, missing ads or no network hides the strip. Otherwise each resume shows
        // the next ad in the rotation.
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
            // Offline, no banner is requested. Exceptions are swallowed.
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
            // Emptying the container on stop keeps banners from piling up across onStart calls.
            adContainer.removeAllViews();
        } catch (Exception e) {
        }
    }

    /**
     * tryNative loads a native ad into adContainer through AdManager. tryAdMob adds an AdMob
     * medium rectangle, whose load failure calls this again with both flags false. Neither flag
     * adds a StartApp banner. Exceptions are swallowed.
     */
    final void showBanner(boolean tryNative, boolean tryAdMob) {
        try {
            if (tryNative) {
                AdManager.loadNativeAd(this, adContainer, new MainStartNativeAdListener(this));
            } else if (tryAdMob) {
                adContainer.addView(AdManager.createAdMobMediumRectangle(this, new MainStartBannerAdListener(this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(this));
            }
        } catch (Exception e) {
        }
    }

    void showAd(boolean tryAdMob, boolean tryFacebook) {
        if (NetworkChecker.isOnline()) {
            if (tryAdMob) {
                AdManager.showAdMobInterstitial(new MainStartAdClosedListener(this));
            } else if (tryFacebook) {
                // Facebook is shown only when already loaded. Otherwise this recurses once with
                // both flags false, reaching StartApp.
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new MainStartInterstitialListener(this));
                } else {
                    showAd(false, false);
                }
            } else {
                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new MainStartAdDisplayListener(this));
            }
        } else {
            // Offline skips ads, opens Gender and finishes this screen.
            startActivity(new Intent(this, Gender.class));
            finish();
        }
    }



}
