/*
 * One image layer of an overlay: an AssetView that renders its asset on near or in-view calls and
 * drops it on exit far. It also keeps the article and the image overlay so it can serve as an
 * IOverlayView inside a crossfade.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.content.AssetView;
import com.prironix.timecenter.content.IRenderer;
import com.prironix.timecenter.content.LoadPriority;
import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.foliomodel.ImageOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;

/**
 * One layer of an image overlay. isRaster is true where the layer renders a raster asset.
 */
public class ImageOverlayView extends AssetView implements IOverlayView {
    private final Article _article;
    private final ImageOverlay _overlay;

    public ImageOverlayView(Context context, Article article, ImageOverlay overlay, Asset asset, Orientation orientation, IRenderer renderer, LoadPriority.ContentType contentType, SignalFactory signalFactory, boolean isRaster) {
        // The asset, renderer and content type go to AssetView, which decides when to render based
        // on lifecycle calls.
        super(context, asset, renderer, contentType, signalFactory);
        _article = article;
        _overlay = overlay;
    }

    /**
     * The covariant return type gives callers an ImageOverlay without a cast.
     */
    @Override
    public ImageOverlay getData() {
        return _overlay;
    }

    @Override
    public Article getArticle() {
        return _article;
    }
}
