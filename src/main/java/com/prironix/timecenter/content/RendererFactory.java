package com.prironix.timecenter.content;

import android.graphics.Bitmap;

import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.pdf.PdfManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the renderer of an asset: a raster asset decodes its file, a PDF asset renders its page.
 */
@Singleton
public class RendererFactory {
    private final PdfManager _pdfManager;

    @Inject
    public RendererFactory(PdfManager pdfManager) {
        _pdfManager = pdfManager;
    }

    public IRenderer rendererForAsset(Article article, final Asset asset) {
        if (asset instanceof PdfAsset) {
            return rendererForPdfAsset(article, (PdfAsset)asset, false, false);
        }
        return new IRenderer() {
            @Override
            public Bitmap render() {
                return android.graphics.BitmapFactory.decodeFile(asset.uri.getPath());
            }
        };
    }

    /**
     * The overlay and viewport flags tell the layers apart; each renders the whole page.
     */
    public IRenderer rendererForPdfAsset(Article article, final PdfAsset asset, boolean isOverlay, boolean isViewport) {
        return new IRenderer() {
            @Override
            public Bitmap render() {
                return _pdfManager.renderPage(asset);
            }
        };
    }
}
