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

    public HtmlLibraryView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new LibraryApiMediator(this), JAVASCRIPT_INTERFACE_NAME);
        loadUrl(LIBRARY_URL);
    }
}
