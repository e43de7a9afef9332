/*
 * Static helpers that read and write boolean and int values by key; ExitAppDialog keeps its rating
 * prompt state here.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one private preferences file. A null context reads the default and
 * writes nothing.
 */
public class PrefsUtils {
    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return (context != null) ? context.getSharedPreferences("CHUMOB+CO.,+LTD.", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
                : defaultValue;
    }

    /**
     * commit writes synchronously on the calling thread, so the value is stored before the method
     * returns; the annotation silences the lint hint that prefers apply.
     */
    @SuppressLint("ApplySharedPref")
    public static void putBooleanPref(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("CHUMOB+CO.,+LTD.", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * A missing key returns defaultValue; for example, "open_exit_app_rating" reads 0 until it is
     * first written.
     */
    public static int getIntPref(Context context, String key, int defaultValue) {
        return (context != null) ? context.getSharedPreferences("CHUMOB+CO.,+LTD.", Context.MODE_PRIVATE).getInt(key, defaultValue)
                : defaultValue;
    }

    /**
     * Commits synchronously, just like putBooleanPref.
     */
    @SuppressLint("ApplySharedPref")
    public static void putIntPref(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("CHUMOB+CO.,+LTD.", Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }
}
