/*
 * Shows the start screen: it asks for runtime permissions, shows the same rotating house ads as
 * ScannerActivity through the shared AdManager.houseAdIndex, and hosts a banner slot. The start
 * button begins an interstitial chain: AdMob, then a loaded Facebook interstitial, then StartApp.
 * The banner slot has its own chain in showBannerAd: a native ad, an AdMob medium rectangle, then
 * a StartApp banner. onStop clears the slot.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    Button startButton;
    private RelativeLayout adContainer;
    private RelativeLayout blinkLayout;
    private ImageView adImage;
    private AdConfigResponse.AdItem currentAd;

    /**
     * Every entry must be granted for hasPermissions to return true; otherwise onCreate requests
     * the whole array.
     */
    String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE
    };
    int PERMISSION_ALL = 1;

    // Entry point for the interstitial listeners to fall back to the next ad network.
    static void showInterstitialAd(StartActivity activity, boolean applyGoogle, boolean applyFacebook) {
        activity.showInterstitialOrNext(applyGoogle, applyFacebook);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_startttt);
        if (!hasPermissions(this, permissions)) {
            // The request does not block, so the rest of onCreate sets up the screen while the
            // system dialog is shown.
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL);
        }

        startButton = findViewById(R.id.RF);

        startButton.setOnClickListener(view -> {
            // Each tap starts the interstitial chain at AdMob.
            showInterstitialOrNext(true, false);
        });

        blinkLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(StartActivity.this,R.anim.blink);
        blinkLayout.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // Back goes to portion and finishes this screen instead of the default return.
        startActivity(new Intent(StartActivity.this, portion.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The house-ad block is visible only with a loaded config, an ad list and a connection.
        if (AdRepository.response != null && AdRepository.ads != null && NetworkChecker.isOnline()) {
            blinkLayout.setVisibility(View.VISIBLE);
            loadNextAd();
        } else {
            blinkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.imgAd){
        if (currentAd != null && currentAd.getLink() != null) {
            PlayStoreHelper.openPlayStore(StartActivity.this, currentAd.getLink());
        }
        }
    }

    // Shows the next house ad, cycling through the list.
    private void loadNextAd() {
        // Shares AdManager.houseAdIndex with ScannerActivity. With 3 ads, alternating
        // screens still see 0, 1, 2, 0.
        currentAd = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());
        // Needs a non-empty ad list, since size zero makes the modulo throw. Because
        // ScannerActivity advances the same index, it may exceed a shorter list: with index 4 and
        // 2 ads, item 0 is picked, then 5 resets to 0.
        AdManager.houseAdIndex++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }
        if (currentAd != null) {
            // An empty image path skips loading and leaves the previous image showing.
            if (!currentAd.getImagePath().isEmpty()) {
                String imageUrl = "https://www.adserver.example/appmanager/" + currentAd.getImagePath();
                Glide.with(this).load(imageUrl).into(adImage);
            }
        } else {
            blinkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        try{
            adContainer = findViewById(R.id.adView);
            // Offline, the slot stays empty; online, the banner chain starts with the native ad.
            if(NetworkChecker.isOnline()){
                showBannerAd(true, false);
            }
        }catch(Exception e)
        {
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        try{
            // onStart adds a view each time, so clearing here stops banners piling up across
            // restarts.
            adContainer.removeAllViews();
        }catch(Exception e){
        }
    }

    /**
     * The first flag selects the native ad, which is given the container itself rather than
     * returning a view. Otherwise the second flag picks an AdMob medium rectangle, and false picks
     * a StartApp banner. Exceptions are swallowed and leave the slot empty.
     */
    final void showBannerAd(boolean applyNative, boolean applyGoogle) {
        try {
            if (applyNative) {
                AdManager.loadNativeAd(this, adContainer, new StartNativeAdListener(this));
            } else {
                if (applyGoogle) {
                    adContainer.addView(AdManager.createAdMobMediumRectangle(this, new StartBannerListener(this)));
                } else {
                    adContainer.addView(AdManager.createStartAppBanner(this));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Offline, no ad is tried and MainActivity opens at once. Online, AdMob wins when applyGoogle
     * is set. A Facebook request uses the interstitial only if it has already loaded, and
     * otherwise recurses with both flags false to reach StartApp.
     */
    private void showInterstitialOrNext(boolean applyGoogle, boolean applyFacebook){
        if(NetworkChecker.isOnline()){
            if (applyGoogle) {
                AdManager.showAdMobInterstitial(new StartAdMobListener(this));
            } else if (applyFacebook) {
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new StartInterstitialListener(this));
                } else {
                    showInterstitialOrNext(false, false);
                }
            } else {
                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new StartStartAppListener(this));
            }
        }else {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6.0 permissions are granted at install, and a null context or array also
        // yields true; otherwise the first ungranted permission returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
