/*
 * Retrofit callback for the ad-config download. A readable body is parsed with Gson into
 * AdRepository.response. The splash then applies the ad list, the raw JSON is written to the
 * config file, and the splash's delayed next step is scheduled. If parsing yields null, the cached
 * config file is read instead.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps;

import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.AdRepository;
import com.dalsanix.body.scanner.prank.naughtyboysapps.utils.ConfigFileLocator;
import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the ad-config download. Every path ends in scheduleDelayedNext, so the splash moves on
 * with or without a config.
 */
class SplashConfigCallback implements Callback<ResponseBody> {
    final SplashActivity splash;

    SplashConfigCallback(SplashActivity context) {
        this.splash = context;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        splash.scheduleDelayedNext();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                // A response body can be read only once. The text is kept in a variable so the
                // same string feeds both Gson and the cache.
                String json = response.body().string();
                AdRepository.response = new Gson().fromJson(json, AdConfigResponse.class);
                if (AdRepository.response != null) {
                    splash.applyAdList();
                    // The cache is written only after a non-null parse, so it keeps the last
                    // config that parsed.
                    ConfigFileLocator.write(ConfigFileLocator.getConfigFile(splash), json);
                    splash.scheduleDelayedNext();
                } else {
                    // Gson returns null for an empty body string, and this branch then falls back
                    // to the config cached earlier.
                    splash.readCachedConfig();
                    splash.scheduleDelayedNext();
                }
            } else {
                splash.scheduleDelayedNext();
            }
        } catch (Exception e) {
            // Read, parse and write errors are printed and still schedule the next step.
            e.printStackTrace();
            splash.scheduleDelayedNext();
        }
    }
}
