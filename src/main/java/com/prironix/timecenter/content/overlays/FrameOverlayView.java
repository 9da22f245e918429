/*
 * Base class for overlay views that need no loading. It stores the article and overlay for the
 * IOverlayView getters and holds a lifecycle delegate that a subclass supplies after the super
 * call. Setting that delegate marks it ready straight away. Until the subclass sets it,
 * getLifecycleDelegate returns null.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.model.Article;

/**
 * An overlay's view that has nothing to load: it is ready as soon as its delegate is set.
 */
abstract class FrameOverlayView extends FrameLayout implements IOverlayView {
    private final Article _article;
    private final Overlay _overlay;
    /**
     * Not final, because the subclass's delegate usually refers back to the view, so it can only
     * be made after this constructor has run.
     */
    private OverlayLifecycleDelegate _lifecycleDelegate;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    FrameOverlayView(Context context, Article article, Overlay overlay) {
        super(context);
        _article = article;
        _overlay = overlay;
    }

    /**
     * The subclasses in this package call this once, from their own constructors, before the view
     * is handed to anyone.
     */
    protected void setLifecycleDelegate(OverlayLifecycleDelegate lifecycleDelegate) {
        _lifecycleDelegate = lifecycleDelegate;
        // Any ready handler added after this point sees READY_TO_DISPLAY through getReadyState
        // rather than through a dispatch.
        _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public OverlayLifecycleDelegate getLifecycleDelegate() {
        return _lifecycleDelegate;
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
