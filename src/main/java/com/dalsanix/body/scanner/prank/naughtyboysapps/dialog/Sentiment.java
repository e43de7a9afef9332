/*
 * Three sentiment values: positive, neutral and negative.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

public enum Sentiment {
    POSITIVE, NEUTRAL, NEGATIVE
}
