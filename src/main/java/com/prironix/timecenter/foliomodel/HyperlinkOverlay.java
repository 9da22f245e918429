/*
 * An overlay with a link uri, a confirmation flag, and up-state and down-state asset uris.
 */
package com.prironix.timecenter.foliomodel;

import java.net.URI;

public class HyperlinkOverlay extends Overlay {
    public String uri;
    public boolean requestNavigationConfirmation;
    public URI upStateAssetUri;
    public URI downStateAssetUri;
}
