/*
 * A JS API mediator for one WebView that adds the injected ReadingApi to its services under the
 * name ReadingApi reports. It uses ReadingAPIReady and ReadingAPIActions as its event types.
 */
package com.prironix.timecenter.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

/**
 * Mediator for the reading webview of trusted HTML content.
 */
public class ReadingApiMediator extends JsApiMediator {
    @Inject ReadingApi _readingApi;

    public ReadingApiMediator(WebView webView) {
        super(webView);
        // Puts the service into the _services map from JsApiMediator, keyed by the service's name.
        _services.put(_readingApi.getName(), _readingApi);
    }

    @Override
    protected String getJsApiReadyEventType() {
        return "ReadingAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
        return "ReadingAPIActions";
    }
}
