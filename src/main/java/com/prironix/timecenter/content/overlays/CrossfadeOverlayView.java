/*
 * Combines the layers of an image overlay into a CrossfadeView and adds the article and overlay
 * that identify it as an overlay view. Layer wiring and ready state all come from the base class.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.content.CrossfadeView;
import com.prironix.timecenter.content.IContent;
import com.prironix.timecenter.content.LoadPriority;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.signal.SignalFactory;

/**
 * The layers of an image overlay: thumbnail, full screen and viewport.
 */
public class CrossfadeOverlayView extends CrossfadeView implements IOverlayView {
    private final Article _article;
    private final Overlay _overlay;

    public CrossfadeOverlayView(Context context, LoadPriority.ContentType contentType, IContent background, IContent foreground, IContent viewport, SignalFactory signalFactory, Article article, Overlay overlay, int fadeDuration) {
        // The layers are added and wired inside the super constructor. foreground must not be
        // null, because the base class registers a handler on its delegate. getData and getArticle
        // return null until the super call returns.
        super(context, contentType, background, foreground, viewport, signalFactory, fadeDuration);
        _article = article;
        _overlay = overlay;
    }

    @Override
    public Overlay getData() {
        return _overlay;
    }

    @Override
    public Article getArticle() {
        return _article;
    }
}
