package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store pages and addresses in whatever handles them.
 */
public class PlayStoreHelper {
    // The store app's page of the package, else its web page where nothing handles market:.
    public static void openPlayStore(Context context, String packageName) {
        try {
            openUrl(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
