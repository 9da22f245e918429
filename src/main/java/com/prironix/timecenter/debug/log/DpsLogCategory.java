/*
 * The categories whose enum names DpsLog uses as Android log tags.
 */
package com.prironix.timecenter.debug.log;

public enum DpsLogCategory {
    FOLIO_VIEW, HTML, OVERLAYS, JS_BRIDGE
}
