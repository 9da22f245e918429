package com.prironix.timecenter.analytics.overlays;

/**
 * Tracks an overlay's use; its own tracking can be turned off where another view tracks it.
 */
public class OverlayTracker {
    private boolean _ownTrackingEnabled = true;

    public void setOwnTrackingEnabled(boolean ownTrackingEnabled) {
        _ownTrackingEnabled = ownTrackingEnabled;
    }

    public boolean isOwnTrackingEnabled() {
        return _ownTrackingEnabled;
    }
}
