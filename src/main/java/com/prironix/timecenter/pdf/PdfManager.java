package com.prironix.timecenter.pdf;

import android.graphics.Bitmap;

import com.adobe.reader.PageRenderer;
import com.prironix.timecenter.foliomodel.PdfAsset;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Renders the page of a PDF asset at the asset's size.
 */
@Singleton
public class PdfManager {
    @Inject
    public PdfManager() {
    }

    public Bitmap renderPage(PdfAsset asset) {
        return PageRenderer.renderPage(asset.uri.getPath(), 0, asset.size.width, asset.size.height);
    }
}
