/*
 * An overlay with fields for an audio uri, an auto-start flag and an auto-start delay.
 */
package com.prironix.timecenter.foliomodel;

public class AudioOverlay extends Overlay {
    public String audioUri;
    public boolean autoStart;
    public int autoStartDelay;
}
