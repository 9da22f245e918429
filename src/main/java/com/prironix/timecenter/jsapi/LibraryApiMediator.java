/*
 * Configures the mediator for the library page: it answers to the LibraryAPIReady and
 * LibraryAPIActions event types and registers eight injected services keyed by their names, which
 * action destinations are matched against.
 */
package com.prironix.timecenter.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

public class LibraryApiMediator extends JsApiMediator {
	
    // API-specific services
    @Inject LibraryApi _libraryApi;
    @Inject TransactionApi _transactionApi;
    @Inject AuthenticationApi _authenticationApi;
    @Inject DialogApi _dialogApi;
    @Inject DeviceApi _deviceApi;
    @Inject SettingsApi _settingsApi;
    @Inject ConfigurationApi _configurationApi;
    @Inject AnalyticsApi _analyticsApi;

    public LibraryApiMediator(WebView webView) {
    	super(webView);
    	
        // services are initialized in insertion order
        _services.put(_authenticationApi.getName(), _authenticationApi);
        _services.put(_libraryApi.getName(), _libraryApi);
        _services.put(_transactionApi.getName(), _transactionApi);
        _services.put(_dialogApi.getName(), _dialogApi);
        _services.put(_deviceApi.getName(), _deviceApi);
        _services.put(_configurationApi.getName(), _configurationApi);
        _services.put(_analyticsApi.getName(), _analyticsApi);
        _services.put(_settingsApi.getName(), _settingsApi);
	}
    
    @Override
    protected String getJsApiReadyEventType() {
    	return "LibraryAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
    	return "LibraryAPIActions";
    }

}
