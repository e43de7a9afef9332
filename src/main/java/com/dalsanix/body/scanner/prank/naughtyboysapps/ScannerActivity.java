/*
 * Drives a screen that plays a sliding animation, shows a clickable house ad from the shared
 * AdRepository list and hosts a network banner. The lifecycle sets the order: onResume picks the
 * next house ad, onStart adds a banner through showAd starting at the Google branch, and onStop
 * empties the banner container again. The house-ad position lives in AdManager, not here.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;

public class ScannerActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout adContainer;
    private RelativeLayout blinkLayout;
    private ImageView adImage;
    /**
     * The house ad last picked by loadNextAd; it stays null until onResume has picked one, and
     * onClick reads its link.
     */
    private AdConfigResponse.AdItem currentAd;

    // Entry point for the banner listeners to fall back to the next ad network.
    static void requestBannerAd(ScannerActivity activity, boolean applyGoogle, boolean applyFacebook) {
        activity.showAd(applyGoogle, applyFacebook);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scannerrrr);

        TranslateAnimation transanim = new TranslateAnimation(Animation.ABSOLUTE,0f, Animation.ABSOLUTE, 400f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,0f);
        transanim.setDuration(5000);
        // Ten repeats in reverse mode give eleven 5-second passes, about 55 seconds in all. The
        // eleventh pass runs forward, so fillAfter leaves the image at the 400-pixel offset.
        transanim.setRepeatCount(10);
        transanim.setRepeatMode(Animation.REVERSE);
        transanim.setFillAfter(true);
        findViewById(R.id.img_animation).startAnimation(transanim);
        blinkLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(ScannerActivity.this,R.anim.blink);
        blinkLayout.startAnimation(animation);
    }
    @Override

    public void onBackPressed() {
        // Back goes to MainStart and finishes this screen instead of returning to whatever
        // launched it.
        startActivity(new Intent(ScannerActivity.this, MainStart.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The house-ad block is shown only when a config response and an ad list exist and the
        // device is online.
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
                PlayStoreHelper.openPlayStore(ScannerActivity.this, currentAd.getLink());
            }
        }
    }

    // Shows the next house ad, cycling through the list.
    private void loadNextAd() {
        // houseAdIndex is static on AdManager and StartActivity uses it too, so the
        // rotation carries across both screens. With 3 ads the indices run 0, 1, 2, 0.
        currentAd = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());
        // Needs a non-empty AdRepository.ads, since a size of zero makes the modulo above throw.
        // The modulo still copes with an index left high by a longer list: index 5 with 3 ads
        // picks item 2, then the increment to 6 is reset to 0.
        AdManager.houseAdIndex++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }
        if (currentAd != null) {
            if (!currentAd.getImagePath().isEmpty()) {
                String imageUrl = "https://www.adserver.example/appmanager/" + currentAd.getImagePath();
                Glide.with(this).load(imageUrl).into(adImage);
            }
        } else {
            // A null entry in the list hides the whole house-ad block.
            blinkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        try{
            adContainer = findViewById(R.id.adView);
            if(!NetworkChecker.isOnline()){
                return;
            }else{
                // Starts at the Google branch of showAd; offline, no banner is added.
                showAd(true, false);
            }
        }catch(Exception e){
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        try{
            // Each onStart adds a new banner view, so clearing here keeps the container from
            // collecting one per start.
            adContainer.removeAllViews();
        }catch(Exception e){
        }
    }

    /**
     * Adds one banner to the container: the first flag wins over the second, and both false falls
     * through to a StartApp banner. Any exception, such as a null container, is swallowed and
     * nothing is added.
     */
    private void showAd(boolean applyGoogle, boolean applyFacebook){
        try {
            if (applyGoogle) {
                adContainer.addView(AdManager.createAdMobBanner(this, new ScannerAdListener(this)));
            } else if (applyFacebook) {
                adContainer.addView(AdManager.createAdMobBanner(this, new ScannerFacebookAdListener(this)));
            } else {
                adContainer.addView(AdManager.createStartAppBanner(this));
            }
        } catch (Exception e) {
            return;
        }
    }
}
