/*
 * An overlay whose only added field is the url that WebOverlayView loads.
 */
package com.prironix.timecenter.foliomodel;

public class WebviewOverlay extends Overlay {
    public String url;
}
