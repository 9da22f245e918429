/*
 * Declares a public class with no fields or methods of its own.
 */
package com.prironix.timecenter.content.overlays;

public class FullscreenVideoActivity {
}
