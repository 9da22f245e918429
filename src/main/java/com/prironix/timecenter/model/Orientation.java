/*
 * Enumerates two orientations, PORTRAIT and LANDSCAPE.
 */
package com.prironix.timecenter.model;

public enum Orientation {
    PORTRAIT, LANDSCAPE
}
