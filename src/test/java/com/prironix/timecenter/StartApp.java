package com.prironix.timecenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prironix.timecenter.jsapi.JsApiMediator;
import com.prironix.timecenter.library.HtmlLibraryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app in Robolectric: launches the manifest's launcher activity and prints what its
 * screen shows. Robolectric's WebView runs no JavaScript, so the library page's two handshake
 * events are handed to the bridge as the page sends them, and what the app sends back is printed.
 * Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        android.app.Activity activity = Robolectric.setupActivity(LibraryActivity.class);
        WebView view = (WebView)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView webView = shadowOf(view);
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("screen: " + activity.getClass().getSimpleName() + " showing " + view.getClass().getSimpleName());
        System.out.println("page: " + webView.getLastLoadedUrl());

        JsApiMediator bridge = (JsApiMediator)webView.getJavascriptInterface(HtmlLibraryView.JAVASCRIPT_INTERFACE_NAME);
        bridge.out("{\"event\":{\"type\":\"BridgeInitialized\",\"bridgeLocation\":\"libraryBridge\"}}");
        bridge.out("{\"event\":{\"type\":\"LibraryAPIReady\",\"version\":\"1.1\",\"id\":\"library\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("sent to the page: " + webView.getLastLoadedUrl());
    }
}
