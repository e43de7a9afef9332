/*
 * Screen with a rotating house-ad image, a banner slot and a button that leads to portion behind
 * an interstitial ad. Each resume advances the image through AdRepository.ads, while the banner is
 * added in onStart and removed in onStop. The interstitial network is chosen from two flags, and
 * when offline the screen goes to portion at once.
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
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.dalsanix.body.scanner.prank.naughtyboysapps.dialog.PlayStoreHelper;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class frontback extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout adViewLayout, bannerContainer;
    private ImageView adImage;
    /**
     * Item currently shown in adImage; onClick opens its link if it has one.
     */
    private AdConfigResponse.AdItem currentAdItem;

    // Entry point for the ad listeners to fall back to the next ad network.
    static void showInterstitialAd(frontback activity, boolean isAdmobAvailable, boolean isFacebookAvailable) {
        activity.showAdThenOpenPortion(isAdmobAvailable, isFacebookAvailable);
    }

    // Shows the next house ad image, cycling through the loaded list
    private void loadNextBannerImage() {


        // AdManager.houseAdIndex is shared, so the rotation continues across screens; the modulo
        // keeps an index set under a longer list in range, e.g. 5 with three ads shows item 2.
        currentAdItem = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());

        // Advances after reading; with three ads, index 2 becomes 3 and wraps to 0.
        AdManager.houseAdIndex ++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }


        // A null item hides the block; an empty image path leaves adImage unchanged.
        if (currentAdItem != null) {
            if (!currentAdItem.getImagePath().isEmpty()) {

                String imgUrl = "https://www.adhost.example/appmanager/"+currentAdItem.getImagePath();

                Glide.with(this)
                        .load(imgUrl)
                        .into(adImage);
            }
        } else {

            adViewLayout.setVisibility(View.GONE);
        }
    }
    public void next(View v) {
        // Starts the portion path with AdMob as the first network.
        showAdThenOpenPortion(true, false);
    }

    @Override

    public void onBackPressed() {
        // Opens Gender explicitly and finishes instead of using the back stack.
        startActivity(new Intent(frontback.this, Gender.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.imgAd:
                // Taps do nothing until an item with a link has been loaded.
                if(currentAdItem != null && currentAdItem.getLink() != null){
                    PlayStoreHelper.openPlayStore(this, currentAdItem.getLink());
                }

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frontbackkkk);

        adViewLayout=findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);
        // The blink runs from creation; onResume decides whether the block is visible.
        Animation anim= AnimationUtils.loadAnimation(this,R.anim.blink);
        adViewLayout.startAnimation(anim);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs the config, its ad list and a network; each resume shows the next ad.
        if(AdRepository.response != null && AdRepository.ads != null && NetworkChecker.isOnline()){
            adViewLayout.setVisibility(View.VISIBLE);
            loadNextBannerImage();
        }
        else {

            adViewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();

        try {
            // Looked up here, so bannerContainer is null before the first onStart; exceptions are
            // swallowed.
            bannerContainer = findViewById(R.id.adView);

            if (NetworkChecker.isOnline()) {
                loadBannerAd(true, false);
            }
        }catch (Exception e){
            // Do Nothing
        }

    }

    @Override
    protected void onStop(){
        super.onStop();

        try {
            // Emptying the container keeps the next onStart from adding a second banner.
            bannerContainer.removeAllViews();
        }catch (Exception e){
            // Do Nothing
        }
    }

    private void showAdThenOpenPortion(boolean isAdmobAvailable, boolean isFacebookAvailable){
        // Offline goes straight to portion; on the ad paths, navigation is left to the listener,
        // which holds this activity.
        if(NetworkChecker.isOnline()){

            if(isAdmobAvailable){
                AdManager.showAdMobInterstitial(new GoogleFrontbackCloseListener(frontback.this));
            }
            else if(isFacebookAvailable){
                // If no Facebook ad is loaded, (false, false) reaches StartApp directly, so this
                // recursion is one level deep.
                if(AdManager.facebookInterstitial.isAdLoaded()){
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new FacebookFrontbackInterstitialListener(frontback.this));
                }
                else {
                    showAdThenOpenPortion(false, false);
                }
            }
            else {
                // Start App

                AdManager.showStartAppAd(frontback.this, StartAppAd.AdMode.AUTOMATIC, new StartAppFrontbackListener(frontback.this));
            }
        }
        else {
            startActivity(new Intent(frontback.this, portion.class));
            finish();
        }
    }

    /**
     * Picks one banner source, checked in order: Facebook native, then AdMob medium rectangle,
     * otherwise StartApp; exceptions leave the slot empty.
     */
    final void loadBannerAd(boolean isFacebook, boolean isGoogle){

        try {

            if (isFacebook) {

                AdManager.loadNativeAd(frontback.this, bannerContainer, new FacebookFrontbackNativeListener(frontback.this));
            }
            else if (isGoogle) {

                bannerContainer.addView(AdManager.createAdMobMediumRectangle(frontback.this, new GoogleFrontbackFailListener(frontback.this)));
            }
            else {

                // StartApp Ad Banner
                bannerContainer.addView(AdManager.createStartAppBanner(frontback.this));
            }
        }
        catch (Exception e){
            // Do Nothing
        }
    }
}
