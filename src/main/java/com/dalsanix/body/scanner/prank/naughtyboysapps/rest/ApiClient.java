package com.dalsanix.body.scanner.prank.naughtyboysapps.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the config server.
 */
public class ApiClient {
    // The config server's address: the system property "adserver.url", else the ad server.
    public static String baseUrl = System.getProperty("adserver.url", "https://www.adserver.example/");

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
