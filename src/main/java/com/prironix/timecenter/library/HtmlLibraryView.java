/*
 * Builds a JavaScript-enabled web view that loads the bundled library page and exposes a
 * LibraryApiMediator to that page under the name nativeBridge.
 */
package com.prironix.timecenter.library;

import android.content.Context;
import android.webkit.WebView;

import com.prironix.timecenter.jsapi.LibraryApiMediator;

/**
 * The library page, which reaches the library API through a LibraryApiMediator.
 */
public class HtmlLibraryView extends WebView {
    public static final String JAVASCRIPT_INTERFACE_NAME = "nativeBridge";
    public static final String LIBRARY_URL = "file:///android_asset/library.html";

    private final LibraryApiMediator _mediator;

    public HtmlLibraryView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        _mediator = new LibraryApiMediator(this);
        // The interface is registered before loadUrl so it is already in place when the library
        // page loads.
        addJavascriptInterface(_mediator, JAVASCRIPT_INTERFACE_NAME);
        loadUrl(LIBRARY_URL);
    }

    @Override
    public void destroy() {
        // The mediator is torn down first, while the view it was built with still exists.
        _mediator.destroy();
        super.destroy();
    }
}
