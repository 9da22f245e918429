/*
 * A WebView overlay that starts loading its WebviewOverlay's url in the constructor. It builds an
 * OverlayLifecycleDelegate with no binding service and marks it ready to display at once. Its
 * other methods return this view, the delegate, the overlay and the article it was built with.
 */
package com.prironix.timecenter.content.overlays.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.IOverlayDataStore;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.content.overlays.OverlayLifecycleDelegate;
import com.prironix.timecenter.foliomodel.WebviewOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;

/**
 * Loads its overlay's url.
 */
public class WebOverlayView extends WebView implements IOverlayView {
    private final Article _article;
    private final WebviewOverlay _overlay;
    private final OverlayLifecycleDelegate _lifecycleDelegate;

    public WebOverlayView(Context context, Article article, WebviewOverlay overlay, IOverlayDataStore dataStore, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
        super(context);
        _article = article;
        _overlay = overlay;
        // loadUrl is asynchronous, so the page may still be loading when the constructor returns.
        loadUrl(overlay.url);
        _lifecycleDelegate = new OverlayLifecycleDelegate(this, false, 0, null, activityLifecycleService, signalFactory);
        // Readiness is set right away rather than when the page finishes loading, so anyone
        // waiting for READY_TO_DISPLAY does not wait on this page.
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
    public WebviewOverlay getData() {
        return _overlay;
    }

    @Override
    public Article getArticle() {
        return _article;
    }
}
