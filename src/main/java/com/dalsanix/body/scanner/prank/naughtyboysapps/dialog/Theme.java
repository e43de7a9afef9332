package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

/**
 * Two constants; reordering them changes their ordinal() values.
 */
public enum Theme {
    LIGHT, DARK
}
