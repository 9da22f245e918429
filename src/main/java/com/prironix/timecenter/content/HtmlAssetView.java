/*
 * Shows one HTML asset in a WebView with JavaScript enabled, at a fragment anchor when one is
 * given. For trusted content only, it exposes a ReadingApiMediator to page scripts. A
 * WebViewClient reports the page as ready once loading finishes. destroy releases the mediator
 * before the WebView itself.
 */
package com.prironix.timecenter.content;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prironix.timecenter.content.delegates.ContentLifecycleDelegate;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.foliomodel.HtmlAsset;
import com.prironix.timecenter.jsapi.ReadingApiMediator;
import com.prironix.timecenter.signal.SignalFactory;

/**
 * Loads an HTML asset, at its named anchor when one is given. Trusted content can reach the
 * reading API through a ReadingApiMediator. It is ready once the page has loaded.
 */
public class HtmlAssetView extends WebView implements IContent {
    /**
     * This is the global name under which page scripts reach the mediator object.
     */
    public static final String JAVASCRIPT_INTERFACE_NAME = "nativeBridge";

    private final ContentLifecycleDelegate _lifecycleDelegate;
    private ReadingApiMediator _mediator;

    public HtmlAssetView(Context context, HtmlAsset asset, LoadPriority.ContentType contentType, String anchor, boolean trustedContent, SignalFactory signalFactory) {
        super(context);
        _lifecycleDelegate = new ContentLifecycleDelegate(this, contentType, signalFactory);
        // JavaScript is enabled for all content; only the bridge object depends on trust.
        getSettings().setJavaScriptEnabled(true);
        // When content is untrusted, no interface is added and _mediator stays null.
        if (trustedContent) {
            _mediator = new ReadingApiMediator(this);
            addJavascriptInterface(_mediator, JAVASCRIPT_INTERFACE_NAME);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once for a single load, but setReadyState
                // dispatches only on a change, so the ready handlers run once.
                _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
            }
        });
        loadUrl(anchor == null ? asset.uri.toString() : asset.uri + "#" + anchor);
    }

    @Override
    public void destroy() {
        // The null check covers untrusted content, which never created a mediator.
        if (_mediator != null) {
            _mediator.destroy();
        }
        super.destroy();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ContentLifecycleDelegate getLifecycleDelegate() {
        return _lifecycleDelegate;
    }
}
