package com.dalsanix.body.scanner.prank.naughtyboysapps.utils;

import com.dalsanix.body.scanner.prank.naughtyboysapps.rest.model.AdConfigResponse;

import java.util.List;

/**
 * The ad config that the splash applied, read by every screen.
 */
public class AdRepository {
    public static AdConfigResponse response;
    // The house ads; a config without ads keeps the earlier list.
    public static List<AdConfigResponse.AdItem> ads;
}
