/*
 * Resolves single theme attributes into colors, pixel sizes, drawables and booleans, and also
 * scales a color's alpha. Each lookup passes a one-element attribute array to
 * obtainStyledAttributes, reads index 0 and recycles the TypedArray before returning. The variants
 * without a default delegate with 0, -1 or null.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * A class providing utilities for themes and color calculations.
 */
public class ThemeUtils {

    /**
     * Returns 0, which is fully transparent black, when the attribute is not set.
     */
    public static int getThemeColor(Context context, int colorAttr) {
        return getThemeColorOrDefault(context, colorAttr, 0);
    }

    /**
     * Returns -1 when the attribute is missing.
     */
    public static int getThemeDimensionPixelSize(Context context, int dimenAttr) {
        return getThemeDimensionPixelSizeOrDefault(context, dimenAttr, -1);
    }

    public static Drawable getThemeDrawable(Context context, int drawableAttr) {
        return getThemeDrawableOrDefault(context, drawableAttr, null);
    }

    public static int getThemeColorOrDefault(Context context, int colorAttr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{colorAttr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeDimensionPixelSizeOrDefault(Context context, int dimenAttr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{dimenAttr});
        try {
            return a.getDimensionPixelSize(0, fallback);
        } finally {
            a.recycle();
        }
    }

    /**
     * The fallback replaces only a null result, and recycle runs on both the normal path and the
     * failing path.
     */
    private static Drawable getThemeDrawableOrDefault(
            Context context, int drawableAttr, Drawable fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{drawableAttr});
        Drawable result = null;
        try {
            result = a.getDrawable(0);
            if (result == null && fallback != null) {
                result = fallback;
            }
            a.recycle();
            return result;
        } catch (Throwable e) {
            // Any failure while resolving yields whatever was resolved so far
            a.recycle();
            return result;
        }
    }

    /**
     * A missing attribute reads as false.
     */
    public static boolean getThemeBoolean(Context context, int resource) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resource});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Only alpha changes, and a factor from 0 to 1 keeps alpha within 0–255. Example: alpha 200
     * with factor 0.5 gives round(100.0) = 100, and alpha 255 gives round(127.5) = 128.
     */
    public static int scaleAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
}
