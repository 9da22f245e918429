/*
 * Holds an article's trust flag, fixed when the article is built, along with its mutable tile and
 * overlay lists and a named anchor that is handed out once.
 */
package com.prironix.timecenter.model;

import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.Tile;
import com.prironix.timecenter.signal.SignalFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Article {
    @Inject static SignalFactory _signalFactory;

    private final boolean _trustedContent;
    private final List<Tile> _tiles = new ArrayList<Tile>();
    private final List<Overlay> _overlays = new ArrayList<Overlay>();
    private String _namedAnchor;

    public Article(boolean trustedContent) {
        _trustedContent = trustedContent;
    }

    public boolean isTrustedContent() {
        return _trustedContent;
    }

    /**
     * Returns the live list, so callers add tiles to it directly; the same holds for getOverlays.
     */
    public List<Tile> getTiles() {
        return _tiles;
    }

    public List<Overlay> getOverlays() {
        return _overlays;
    }

    /**
     * Replaces any anchor that getAndResetNamedAnchor has not yet taken.
     */
    public void setNamedAnchor(String namedAnchor) {
        _namedAnchor = namedAnchor;
    }

    /**
     * The anchor to open the article at, given once: later calls return null until one is set again.
     */
    public String getAndResetNamedAnchor() {
        // The value is copied to a local before the field is cleared, so the old value can still
        // be returned after the reset.
        String anchor = _namedAnchor;
        _namedAnchor = null;
        return anchor;
    }
}
