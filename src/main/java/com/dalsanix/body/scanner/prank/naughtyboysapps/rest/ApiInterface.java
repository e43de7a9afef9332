package com.dalsanix.body.scanner.prank.naughtyboysapps.rest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config server's calls. The body is the raw JSON, so the splash can both parse and cache it.
 */
public interface ApiInterface {
    @GET("appmanager/config")
    Call<ResponseBody> getHomeAdsData(@Query("package_name") String packageName);
}
