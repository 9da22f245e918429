/*
 * An Asset subtype that only passes its uri and size to Asset.
 */
package com.prironix.timecenter.foliomodel;

import java.net.URI;

public class RasterAsset extends Asset {
    public RasterAsset(URI uri, Dimension size) {
        super(uri, size);
    }
}
