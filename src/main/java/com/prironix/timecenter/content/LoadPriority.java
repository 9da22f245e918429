/*
 * Lists the content types that tile and overlay layers are tagged with.
 */
package com.prironix.timecenter.content;

public class LoadPriority {
    public enum ContentType {
        TILE_BACKGROUND, TILE_FOREGROUND, TILE_VIEWPORT, OVERLAY_BACKGROUND, OVERLAY, OVERLAY_VIEWPORT
    }
}
