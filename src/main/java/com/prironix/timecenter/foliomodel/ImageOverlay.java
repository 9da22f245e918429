/*
 * An overlay with an image asset and a PDF thumbnail asset for each orientation.
 */
package com.prironix.timecenter.foliomodel;

public class ImageOverlay extends Overlay {
    public Asset portraitAsset;
    public Asset landscapeAsset;
    public Asset portraitPdfThumbnail;
    public Asset landscapePdfThumbnail;
}
