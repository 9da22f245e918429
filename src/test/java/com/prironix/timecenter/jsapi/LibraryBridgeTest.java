/*
 * Drives the library screen's JavaScript bridge from the Java side under Robolectric. Each test
 * seeds the app-wide LibraryModel, launches LibraryActivity, and takes the mediator registered on
 * its WebView. Tests play the page by passing JSON to the mediator's out method. They read what
 * Java sent back by idling the main looper and parsing the last "javascript:lib.input(...)" URL
 * the WebView loaded. The handshake has to come first: changes made before it are not sent, and
 * the mediator has no id until then.
 */
package com.prironix.timecenter.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prironix.timecenter.LibraryActivity;
import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.foliomodel.ScrollableFrameOverlay;
import com.prironix.timecenter.folioview.FolioActivity;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.library.HtmlLibraryView;
import com.prironix.timecenter.library.model.LibraryModel;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.utils.Version;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class LibraryBridgeTest {
    /**
     * Comes from the application graph, so folios put here are the ones the library page is built
     * from.
     */
    private LibraryModel _libraryModel;
    private ShadowWebView _webView;
    private JsApiMediator _mediator;
    /**
     * Kept so a test can destroy the activity and check that its page stops getting updates.
     */
    private ActivityController<LibraryActivity> _library;

    private static Folio folio(String id, String title) {
        Folio folio = new Folio(id);
        folio.setTitle(title);
        return folio;
    }

    /**
     * Runs before every test and again mid-test to open a second library page; each run overwrites
     * all four fields with the new activity's objects.
     */
    @Before
    public void launchLibrary() {
        _libraryModel = MainApplication.getApplication().getApplicationGraph().get(LibraryModel.class);
        // The folios are seeded before setup, so they show up in the _initialize payload's
        // folioMap.
        _libraryModel.getFolios().put("a", folio("a", "First"));
        _libraryModel.getFolios().put("b", folio("b", "Second"));
        _library = Robolectric.buildActivity(LibraryActivity.class).setup();
        // Assumes the library WebView is the first child of the content view.
        WebView view = (WebView)((ViewGroup)_library.get().findViewById(android.R.id.content)).getChildAt(0);
        _webView = shadowOf(view);
        _mediator = (JsApiMediator)_webView.getJavascriptInterface(HtmlLibraryView.JAVASCRIPT_INTERFACE_NAME);
    }

    /**
     * The page's two opening messages. The first is a bare event naming the bridge location "lib",
     * which matches the prefix checked in sent. The second is an array holding LibraryAPIReady
     * with version "1.1" and id "page-1", which the mediator then reports from getId.
     */
    private void handshake() {
        _mediator.out("{\"event\":{\"type\":\"BridgeInitialized\",\"bridgeLocation\":\"lib\"}}");
        _mediator.out("[{\"event\":{\"type\":\"LibraryAPIReady\",\"version\":\"1.1\",\"id\":\"page-1\"}}]");
    }

    /** The payload of the last call on the page's bridge object, which must be the given method. */
    private JSONArray sent(String method) throws Exception {
        // The bridge posts its loadUrl calls to the main looper, so they only reach the shadow
        // WebView once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        String url = _webView.getLastLoadedUrl();
        // For method "_update" a URL such as javascript:lib.input([{...}],'_update') has both ends
        // cut off, which leaves [{...}] to parse.
        String prefix = "javascript:lib.input(", suffix = ",'" + method + "')";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(suffix));
        return new JSONArray(url.substring(prefix.length(), url.length() - suffix.length()));
    }

    @Test
    public void thePageGetsTheLibraryAndItsChanges() throws Exception {
        assertTrue(_mediator instanceof LibraryApiMediator);
        assertEquals(HtmlLibraryView.LIBRARY_URL, _webView.getLastLoadedUrl());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("library.html")) {
            assertTrue(new String(page.readAllBytes()).contains("LibraryAPIReady"));
        }

        handshake();
        JSONArray init = sent("_initialize");
        // Order matters: index 1 is libraryService, which is why its folioMap is read from
        // getJSONObject(1).
        String[] paths = { "authenticationService", "libraryService", "transactionService", "dialogService", "deviceService", "configurationService", "analyticsService", "settingsService" };
        assertEquals(paths.length, init.length());
        for (int i = 0; i < paths.length; i++) assertEquals(paths[i], init.getJSONObject(i).getString("path"));
        JSONArray folioMap = init.getJSONObject(1).getJSONObject("update").getJSONArray("folioMap");
        assertEquals(2, folioMap.length());
        String titles = folioMap.getJSONObject(0).getString("id") + folioMap.getJSONObject(0).getString("title") + folioMap.getJSONObject(1).getString("id") + folioMap.getJSONObject(1).getString("title");
        // The model's map order is not fixed, so either folio order is accepted.
        assertTrue(titles, titles.equals("aFirstbSecond") || titles.equals("bSecondaFirst"));
        assertEquals("page-1", _mediator.getId());

        _libraryModel.getFolios().put("c", folio("c", "Third"));
        // Adding a folio sends an add entry on the whole folioMap path. Renaming one sends an
        // update on that folio's keyed path, as checked below.
        JSONObject added = sent("_update").getJSONObject(0);
        assertEquals("libraryService.folioMap", added.getString("path"));
        assertEquals("Third", added.getJSONArray("add").getJSONObject(0).getString("title"));

        Folio removed = _libraryModel.getFolios().remove("a");
        JSONObject removal = sent("_update").getJSONObject(0);
        assertEquals("a", removal.getJSONArray("remove").getString(0));

        _libraryModel.getFolios().get("b").setTitle("Renamed");
        JSONObject update = sent("_update").getJSONObject(0);
        assertEquals("libraryService.folioMap['b']", update.getString("path"));
        assertEquals("Renamed", update.getJSONObject("update").getString("title"));

        // a removed folio's changes are no longer sent
        removed.setTitle("Gone");
        // The removed folio's rename loads no new URL, so sent reparses the previous update and
        // the two match.
        assertEquals(update.toString(), sent("_update").getJSONObject(0).toString());

        // a destroyed library page gets no more updates; the next page does
        ShadowWebView old = _webView;
        _library.destroy();
        String last = old.getLastLoadedUrl();
        launchLibrary();
        handshake();
        sent("_initialize");
        _libraryModel.getFolios().get("b").setTitle("Again");
        assertTrue(sent("_update").toString().contains("Again"));
        // The destroyed page's WebView still shows the URL it had before destroy, so the later
        // rename reached only the new page.
        assertEquals(last, old.getLastLoadedUrl());
    }

    @Test
    public void actionsGoToTheServiceTheyNameAndBadInputIsLogged() throws Exception {
        handshake();
        sent("_initialize");
        String before = _webView.getLastLoadedUrl();
        ShadowLog.clear();

        // Three actions go to a known, an unknown and another known service. Exactly one JS_BRIDGE
        // warning results, and it names "open".
        _mediator.out("{\"event\":{\"type\":\"LibraryAPIActions\",\"actions\":[{\"action\":\"open\",\"destination\":\"libraryService\"},{\"action\":\"shut\",\"destination\":\"nowhereService\"},{\"action\":\"call\",\"destination\":\"dialogService\"}]}}");
        assertEquals(1, ShadowLog.getLogsForTag("JS_BRIDGE").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("JS_BRIDGE").get(0).type);
        assertTrue(ShadowLog.getLogsForTag("JS_BRIDGE").get(0).msg.contains("open"));

        ShadowLog.clear();
        // Truncated JSON is logged as an error, and nothing is sent back to the page.
        _mediator.out("{\"event\": ");
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("JS_BRIDGE").get(0).type);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, _webView.getLastLoadedUrl());
    }

    @Test
    public void theOpenFolioCallOpensTheReadingScreenOnThatFolio() throws Exception {
        // Only folio "a" gets an article, a single one with a 5 by 5 portrait overlay. Folio "b"
        // keeps none, so opening it starts nothing.
        Article article = new Article(false);
        ScrollableFrameOverlay overlay = new ScrollableFrameOverlay();
        overlay.portraitBounds = new Rect(0, 0, 5, 5);
        article.getOverlays().add(overlay);
        _libraryModel.getFolios().get("a").getArticles().add(article);
        handshake();
        String open = "{\"event\":{\"type\":\"LibraryAPIActions\",\"actions\":[{\"action\":\"call\",\"destination\":\"libraryService\",\"method\":\"openFolio\",\"folioId\":\"%s\"}]}}";
        FolioViewModel folioViewModel = MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        _mediator.out(String.format(open, "a"));
        // Opening sets the shared FolioViewModel's current folio to the very object held in the
        // library model.
        assertSame(_libraryModel.getFolios().get("a"), folioViewModel.getCurrentFolio());
        Intent started = app.getNextStartedActivity();
        assertEquals(FolioActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The reading screen is built from the recorded intent to check which article it shows.
        FolioActivity reading = Robolectric.buildActivity(FolioActivity.class, started).setup().get();
        ViewGroup page = (ViewGroup)((ViewGroup)reading.findViewById(android.R.id.content)).getChildAt(0);
        // The overlay view for the article sits at index 1 of the reading page.
        assertSame(article, ((IOverlayView)page.getChildAt(1)).getArticle());

        // An unknown id and a folio with no articles both start no activity and leave "a" as the
        // current folio.
        _mediator.out(String.format(open, "nowhere"));
        _mediator.out(String.format(open, "b"));
        assertNull("unknown, then no article", app.getNextStartedActivity());
        assertSame(_libraryModel.getFolios().get("a"), folioViewModel.getCurrentFolio());
    }

    @Test
    public void changesBeforeTheHandshakeAreNotSent() {
        _libraryModel.getFolios().put("c", folio("c", "Third"));
        _libraryModel.getFolios().get("a").setTitle("Renamed");
        shadowOf(Looper.getMainLooper()).idle();
        // Before the handshake the WebView has loaded only the library page itself.
        assertEquals(HtmlLibraryView.LIBRARY_URL, _webView.getLastLoadedUrl());
        assertNull(_mediator.getId());
    }

    @Test
    public void versionsCompareByMajorThenMinor() {
        // The minor part compares as a number, so "1.10" is above "1.9". A string with only a
        // major part, such as "2", still ranks above any 1.x.
        assertTrue(Version.fromString("1.1").compareTo(new Version(1, 0)) > 0);
        assertTrue(Version.fromString("1.10").compareTo(Version.fromString("1.9")) > 0);
        assertTrue(Version.fromString("2").compareTo(Version.fromString("1.9")) > 0);
        assertEquals(0, Version.fromString("1.0").compareTo(new Version(1, 0)));
        assertEquals("1.1", Version.fromString("1.1").toString());
    }
}
