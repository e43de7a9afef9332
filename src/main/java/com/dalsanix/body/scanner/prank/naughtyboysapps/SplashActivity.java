/*
 * Opens the app by preloading the AdMob and Facebook interstitials, then either requesting the ad
 * configuration when online or going straight to MainStart when offline. The config is held in
 * AdRepository.response. applyAdList copies its ad list and compares the server's latest version
 * with the installed one. readCachedConfig reads a saved copy instead, and scheduleDelayedNext
 * posts SplashDelayTask for later.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;

import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdConfigBase;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AdManager;
import com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig.AppController;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.ApiClient;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.ApiInterface;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.ConfigFileLocator;
import com.google.gson.Gson;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private final Runnable navigateRunnable = new SplashDelayTask(this);

    // Entry point for the ad listeners to fall back to the next ad network.
    static void showInterstitialAd(SplashActivity activity, boolean applyGoogle, boolean applyFacebook) {
        activity.showAdByMode(applyGoogle, applyFacebook);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashhhh);
        // Both interstitials start loading here, so they have time to load before showAdByMode
        // asks for them.
        AppController.loadAdMobInterstitial();
        AppController.loadFacebookInterstitial();
        // permitAll turns off thread checks, so disk or network work on the main thread, such as
        // the file read in readCachedConfig, is not flagged; the empty VM policy enables no VM
        // checks.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (NetworkChecker.isOnline()) {
            try {
                fetchHomeAds();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            openStartActivity();
        }
    }

    public void fetchHomeAds() throws IOException {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Connectivity is checked again because it may have changed since onCreate; offline here
        // falls back to the saved config.
        if (NetworkChecker.isOnline()) {
            // The request runs in the background, and its result reaches SplashConfigCallback
            // later, not this method.
            apiInterface.getHomeAdsData("com.dalsanix.body.scanner.prank.naughtyboysapps").enqueue(new SplashConfigCallback(this));
        } else {
            readCachedConfig();
        }
    }

    final void applyAdList() {
        // A null or empty ad list leaves any earlier AdRepository.ads in place.
        // AdRepository.response must be non-null before this call.
        if (AdRepository.response.getAds() != null && AdRepository.response.getAds().size() != 0) {
            AdRepository.ads = AdRepository.response.getAds();
        }
        AppController.latestVersion = AdRepository.response.getLatestVersion();
        try {
            // True only when the server's version is strictly higher: latest 5 against installed 4
            // gives true, 5 against 5 gives false. If the package lookup fails, the flag keeps its
            // old value.
            AdConfigBase.versionOutdated = AppController.latestVersion
                    > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Loads the ad configuration saved by an earlier run.
    final void readCachedConfig() throws IOException {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(ConfigFileLocator.getConfigFile(this)));
            StringBuilder fileContent = new StringBuilder();
            String line = bufferedReader.readLine();
            while (line != null) {
                fileContent.append(line).append("\n");
                line = bufferedReader.readLine();
            }
            Gson gson = new Gson();
            AdRepository.response = gson.fromJson(fileContent.toString(), AdConfigResponse.class);
            // Gson returns null for an empty file, and then the delayed task is scheduled instead
            // of applying the list.
            if (AdRepository.response != null) {
                applyAdList();
            } else {
                scheduleDelayedNext();
            }
        } catch (FileNotFoundException e) {
            // A missing file is only logged here; other IOExceptions from readLine reach the
            // caller after the finally block closes the reader.
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    final void scheduleDelayedNext() {
        handler.postDelayed(navigateRunnable, 5000);
    }

    final void openStartActivity() {
        // Finishing removes the splash from the back stack, so Back from MainStart does not show
        // it again.
        startActivity(new Intent(SplashActivity.this, MainStart.class));
        finish();
    }

    /**
     * Tries AdMob when applyGoogle is set. Otherwise it tries Facebook when applyFacebook is set,
     * but only if that interstitial has already loaded; if not, it recurses to the StartApp
     * branch. Both false goes straight to StartApp in AUTOMATIC mode.
     */
    private void showAdByMode(boolean applyGoogle, boolean applyFacebook) {
        if (applyGoogle) {
            AdManager.showAdMobInterstitial(new SplashAdListener(this));
        } else {
            if (applyFacebook) {
                if (AdManager.facebookInterstitial.isAdLoaded()) {
                    AdManager.showFacebookInterstitial(AdManager.facebookInterstitial, new SplashInterstitialListener(this));
                } else {
                    showAdByMode(false, false);
                }
            } else {
                AdManager.showStartAppAd(this, StartAppAd.AdMode.AUTOMATIC, new SplashAdDisplayListener(this));
            }
        }
    }
}
