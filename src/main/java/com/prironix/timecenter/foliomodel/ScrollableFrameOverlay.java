/*
 * An Overlay subtype that adds no fields or methods.
 */
package com.prironix.timecenter.foliomodel;

public class ScrollableFrameOverlay extends Overlay {
}
