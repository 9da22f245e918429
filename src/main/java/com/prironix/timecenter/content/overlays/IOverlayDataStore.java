/*
 * Declares a public interface with no methods; overlay constructors take it as a parameter and
 * pass it on.
 */
package com.prironix.timecenter.content.overlays;

public interface IOverlayDataStore {
}
