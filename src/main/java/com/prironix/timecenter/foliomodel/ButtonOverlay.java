/*
 * An overlay holding a normal asset and a down asset for each orientation. Its constructor sets
 * only the id.
 */
package com.prironix.timecenter.foliomodel;

public class ButtonOverlay extends Overlay {
    public Asset portraitNormalAsset;
    public Asset landscapeNormalAsset;
    public Asset portraitDownAsset;
    public Asset landscapeDownAsset;

    public ButtonOverlay(String id) {
        this.id = id;
    }
}
