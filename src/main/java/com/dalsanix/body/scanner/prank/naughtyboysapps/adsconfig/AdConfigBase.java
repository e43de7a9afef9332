package com.dalsanix.body.scanner.prank.naughtyboysapps.adsconfig;

/**
 * Flags for MainStart's update prompt.
 */
public class AdConfigBase {
    // Set when the applied ad config names a version above the installed one.
    public static boolean versionOutdated = false;
    // Cleared once the update prompt has shown.
    public static boolean updatePromptPending = true;
}
