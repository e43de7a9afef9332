/*
 * Screen with a rotating house-ad image, a banner slot and two buttons that lead to subcolor or
 * subcolor2 behind an interstitial ad. On each resume the image advances through AdRepository.ads
 * using AdManager.houseAdIndex, while the banner is added in onStart and removed in onStop. The
 * interstitial network is chosen from two flags, and when offline the screen navigates at once.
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

public class color extends AppCompatActivity implements View.OnClickListener {

    /**
     * bannerContainer is looked up only in onStart, so it is null before the first start.
     */
    private RelativeLayout adViewLayout, bannerContainer;
    private ImageView adImage;
    /**
     * Item currently shown in adImage; onClick reads its link.
     */
    private AdConfigResponse.AdItem currentAdItem;

    // Entry point for the ad listeners to fall back to the next ad network.
    static void showInterstitialAd(color activity, boolean isAdmobAvailable, boolean isFacebookAvailable) {
        activity.showAdThenOpenSubcolor(isAdmobAvailable, isFacebookAvailable);
    }

    // Shows the next house ad image, cycling through the loaded list
    private void loadNextBannerImage() {


        // Reads the shared index before advancing it. Every screen that uses
        // AdManager.houseAdIndex continues the same rotation instead of restarting at
        // item 0.
        currentAdItem = AdRepository.ads.get(AdManager.houseAdIndex % AdRepository.ads.size());

        // With three ads, index 2 shows item 2, then becomes 3 and wraps to 0; the modulo above
        // covers an index left larger by a longer list, e.g. 4 shows item 1.
        AdManager.houseAdIndex ++;
        if (AdManager.houseAdIndex >= AdRepository.ads.size()) {
            AdManager.houseAdIndex = 0;
        }


        // A null item hides the block; an empty image path leaves adImage as it was.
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

        // Both buttons start with AdMob; next leads to subcolor and next2 to subcolor2.
        showAdThenOpenSubcolor(true, false);
    }

    public void next2(View v){
        showAdThenOpenSubcolor2(true, false);

    }

    @Override

    public void onBackPressed() {
        // Opens Gender explicitly and finishes, rather than returning through the back stack.
        startActivity(new Intent(color.this, Gender.class));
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
        setContentView(R.layout.activity_colorrrr);

        adViewLayout=findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(this);
        Animation anim= AnimationUtils.loadAnimation(this,R.anim.blink);
        adViewLayout.startAnimation(anim);


    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen shows the next ad in the rotation.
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
            bannerContainer=findViewById(R.id.adView);

            if (NetworkChecker.isOnline()) {
                // Starts with the Facebook native ad; any exception inside is swallowed, leaving
                // the slot empty.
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
            // Clearing here keeps the next onStart from stacking a second banner.
            bannerContainer.removeAllViews();
        }catch (Exception e){
            // Do Nothing
        }
    }

    private void showAdThenOpenSubcolor(boolean isAdmobAvailable, boolean isFacebookAvailable){
        // Offline goes straight to subcolor; online, the ad paths leave navigation to the
        // listener, which holds this activity.
        if(NetworkChecker.isOnline()){

            if(isAdmobAvailable) {

                AdManager.showAdMobInterstitial(new GoogleCloseToSubcolorListener(color.this));
            }
            else if(isFacebookAvailable){

                // An unloaded Facebook ad falls back with (false, false), which lands in the
                // StartApp branch, so the recursion is one level deep.
                if(AdManager.facebookInterstitial.isAdLoaded()){

                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new FacebookInterstitialToSubcolorListener(this));
                }
                else {

                    showAdThenOpenSubcolor(false, false);
                }

            }
            else {
                // Start App

                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new StartAppCloseToSubcolorListener(color.this));
            }
        }
        else {

            startActivity(new Intent(color.this, subcolor.class));
            finish();
        }

    }

    /**
     * Mirrors showAdThenOpenSubcolor, with subcolor2 as the destination.
     */
    final void showAdThenOpenSubcolor2(boolean isAdmobAvailable, boolean isFacebookAvailable){
        if(NetworkChecker.isOnline()){

            if(isAdmobAvailable) {

                AdManager.showAdMobInterstitial(new GoogleCloseToSubcolor2Listener(color.this));
            }
            else if(isFacebookAvailable){

                if(AdManager.facebookInterstitial.isAdLoaded()){

                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new FacebookInterstitialToSubcolor2Listener(this));
                }
                else {

                    showAdThenOpenSubcolor2(false, false);
                }

            }
            else {
                // Start App

                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new StartAppCloseToSubcolor2Listener(color.this));
            }
        }
        else {

            startActivity(new Intent(color.this, subcolor2.class));
            finish();
        }
    }

    /**
     * Flags are checked in order, Facebook first and then AdMob; both false gives StartApp, and
     * (true, true) acts like (true, false).
     */
    final void loadBannerAd(boolean isFacebook, boolean isGoogle){

        try {

            if (isFacebook) {

                // The native ad receives the container itself; the other branches add the view
                // they get back.
                AdManager.loadNativeAd(color.this, bannerContainer, new FacebookNativeErrorListener(color.this));
            }
            else if (isGoogle) {

                bannerContainer.addView(AdManager.createAdMobMediumRectangle(color.this, new GoogleBannerFailListener(color.this)));
            }
            else {

                // StartApp Ad Banner
                bannerContainer.addView(AdManager.createStartAppBanner(color.this));
            }
        }
        catch (Exception e){
            // Do Nothing
        }
    }
}
