/*
 * An Asset subtype that only passes its uri and size to Asset.
 */
package com.prironix.timecenter.foliomodel;

import java.net.URI;

public class PdfAsset extends Asset {
    public PdfAsset(URI uri, Dimension size) {
        super(uri, size);
    }
}
