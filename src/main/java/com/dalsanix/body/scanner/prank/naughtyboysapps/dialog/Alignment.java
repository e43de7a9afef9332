/*
 * Three alignment values: start, center and end.
 */
package com.dalsanix.body.scanner.prank.naughtyboysapps.dialog;

public enum Alignment {
    START, CENTER, END
}
