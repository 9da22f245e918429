/*
 * An Asset subtype that only passes its uri and size to Asset.
 */
package com.prironix.timecenter.foliomodel;

import java.net.URI;

public class HtmlAsset extends Asset {
    public HtmlAsset(URI uri, Dimension size) {
        super(uri, size);
    }
}
