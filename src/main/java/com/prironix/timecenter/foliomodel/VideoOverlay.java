/*
 * An overlay whose only added field is the video uri string.
 */
package com.prironix.timecenter.foliomodel;

public class VideoOverlay extends Overlay {
    public String videoUri;
}
