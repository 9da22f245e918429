package com.prironix.timecenter.foliomodel;

import java.net.URI;

/**
 * A file of a folio: its absolute uri and its size.
 */
public abstract class Asset {
    public final URI uri;
    public final Dimension size;

    protected Asset(URI uri, Dimension size) {
        this.uri = uri;
        this.size = size;
    }
}
