/*
 * Checks how the reading screen lays out an article's tiles, when it makes the page visible, and
 * how its HTML tile exchanges messages with the page script. The helpers png and read are shared
 * with the overlay tests. png writes a real PNG of a given size and wraps it as a RasterAsset.
 * read makes a one-article folio current on the shared FolioViewModel and creates the reading
 * screen without starting it, so callers choose the next lifecycle steps. Calls into the page are
 * checked by parsing the javascript: URL the web view loaded last, after idling the main looper.
 */
package com.prironix.timecenter.folioview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.AssetView;
import com.prironix.timecenter.content.CrossfadeView;
import com.prironix.timecenter.content.HtmlAssetView;
import com.prironix.timecenter.foliomodel.Dimension;
import com.prironix.timecenter.foliomodel.HtmlAsset;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.RasterAsset;
import com.prironix.timecenter.foliomodel.Tile;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.jsapi.JsApiMediator;
import com.prironix.timecenter.jsapi.ReadingApiMediator;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Folio;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Test helper: a real PNG file of the given size. */
    public static RasterAsset png(File dir, String name, int width, int height) throws Exception {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        // The declared Dimension equals the image's real pixel size, so tests can compare decoded
        // bitmap widths against it.
        return new RasterAsset(file.toURI(), new Dimension(width, height));
    }

    /** Test helper: launches the reading screen on a folio whose one article is the given one. */
    public static ActivityController<FolioActivity> read(Article article, String folioId) {
        Folio folio = new Folio(folioId);
        folio.setTitle("Title of " + folioId);
        folio.getArticles().add(article);
        // The FolioViewModel comes from the application graph, so this folio becomes shared state
        // that the activity reads and that each later call replaces.
        MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class).setCurrentFolio(folio);
        return Robolectric.buildActivity(FolioActivity.class).create();
    }

    private static Bitmap bitmap(View view) {
        // Casts straight to BitmapDrawable, so it suits image views whose drawable is not a state
        // list.
        return ((BitmapDrawable)((ImageView)view).getDrawable()).getBitmap();
    }

    private static JSONArray sent(ShadowWebView webView, String method) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Expects a URL of the form javascript:page.input(<json>,'<method>') and returns the JSON
        // array between the prefix and the suffix. For "_update" the suffix is ",'_update')". The
        // URL doubles as the failure message.
        String url = webView.getLastLoadedUrl(), prefix = "javascript:page.input(", suffix = ",'" + method + "')";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(suffix));
        return new JSONArray(url.substring(prefix.length(), url.length() - suffix.length()));
    }

    @Test
    public void theReadingScreenShowsTheArticleOnceAllOfItIsReady() throws Exception {
        File dir = folder.getRoot();
        Article article = new Article(true);
        // The anchor is appended to the HTML tile's URL as "#part2" and then consumed, so
        // getAndResetNamedAnchor returns null afterwards.
        article.setNamedAnchor("part2");
        Tile raster = new Tile();
        raster.content = png(dir, "page.png", 30, 20);
        raster.browseThumbnail = png(dir, "thumb.png", 3, 2);
        Tile pdf = new Tile();
        File pdfFile = folder.newFile("page.pdf");
        pdf.content = new PdfAsset(pdfFile.toURI(), new Dimension(40, 50));
        pdf.browseThumbnail = png(dir, "pdfthumb.png", 4, 5);
        Tile html = new Tile();
        File htmlFile = folder.newFile("page.html");
        Files.write(htmlFile.toPath(), "<p>page</p>".getBytes());
        html.content = new HtmlAsset(htmlFile.toURI(), new Dimension(100, 100));
        article.getTiles().add(raster);
        article.getTiles().add(pdf);
        article.getTiles().add(html);

        ActivityController<FolioActivity> controller = read(article, "current");
        View page = controller.get().findViewById(android.R.id.content);
        page = ((ViewGroup)page).getChildAt(0);
        ViewGroup tiles = (ViewGroup)((ViewGroup)page).getChildAt(0);
        CrossfadeView rasterView = (CrossfadeView)tiles.getChildAt(0);
        CrossfadeView pdfView = (CrossfadeView)tiles.getChildAt(1);
        HtmlAssetView htmlView = (HtmlAssetView)tiles.getChildAt(2);
        assertEquals(2, rasterView.getChildCount());
        assertEquals(3, pdfView.getChildCount());
        ShadowWebView web = shadowOf(htmlView);
        assertEquals(htmlFile.toURI() + "#part2", web.getLastLoadedUrl());
        assertNull(article.getAndResetNamedAnchor());
        assertEquals(View.INVISIBLE, page.getVisibility());

        controller.start().resume();
        // The raster view's layer 1 holds the 30 by 20 page and layer 0 the 3-wide thumbnail. PDF
        // layers 1 and 2 render at the declared 40 by 50 from an empty file.
        assertEquals(30, bitmap(rasterView.getChildAt(1)).getWidth());
        assertEquals(20, bitmap(rasterView.getChildAt(1)).getHeight());
        assertEquals(3, bitmap(rasterView.getChildAt(0)).getWidth());
        for (int layer = 1; layer < 3; layer++) {
            assertEquals(40, bitmap(pdfView.getChildAt(layer)).getWidth());
            assertEquals(50, bitmap(pdfView.getChildAt(layer)).getHeight());
        }
        assertEquals(View.INVISIBLE, page.getVisibility());
        // onPageFinished is invoked by hand through the web view's client.
        web.getWebViewClient().onPageFinished(htmlView, web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        rasterView.getLifecycleDelegate().onExitFar();
        assertEquals(View.INVISIBLE, page.getVisibility());
        rasterView.getLifecycleDelegate().onInView();
        assertEquals(View.VISIBLE, page.getVisibility());

        // The bridge is the object registered under HtmlAssetView's interface name. out() feeds it
        // two events as if they came from the page. The screen answers with an _initialize call
        // for path readingService carrying the current folio's id.
        JsApiMediator bridge = (JsApiMediator)web.getJavascriptInterface(HtmlAssetView.JAVASCRIPT_INTERFACE_NAME);
        assertTrue(bridge instanceof ReadingApiMediator);
        bridge.out("[{\"event\":{\"type\":\"BridgeInitialized\",\"bridgeLocation\":\"page\"}},{\"event\":{\"type\":\"ReadingAPIReady\",\"version\":\"1.0\",\"id\":\"r\"}}]");
        JSONObject init = sent(web, "_initialize").getJSONObject(0);
        assertEquals("readingService", init.getString("path"));
        assertEquals("current", init.getJSONObject("update").getJSONObject("currentFolio").getString("id"));

        FolioViewModel folioViewModel = MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
        Folio previous = folioViewModel.getCurrentFolio();
        Folio next = new Folio("next");
        // Replacing the current folio sends an _update for the whole currentFolio under
        // readingService. Renaming the current folio sends a narrower _update under
        // readingService.currentFolio carrying only the title.
        folioViewModel.setCurrentFolio(next);
        JSONObject changed = sent(web, "_update").getJSONObject(0);
        assertEquals("readingService", changed.getString("path"));
        assertEquals("next", changed.getJSONObject("update").getJSONObject("currentFolio").getString("id"));
        next.setTitle("Renamed");
        JSONObject renamed = sent(web, "_update").getJSONObject(0);
        assertEquals("readingService.currentFolio", renamed.getString("path"));
        assertEquals("Renamed", renamed.getJSONObject("update").getString("title"));

        // the folio that is no longer current sends nothing; no current folio sends nothing either
        previous.setTitle("Old");
        folioViewModel.setCurrentFolio(null);
        // Neither change sends anything, so the last loaded URL still holds the rename update.
        assertEquals(renamed.toString(), sent(web, "_update").getJSONObject(0).toString());

        // a destroyed reading screen's page gets no more updates
        String last = web.getLastLoadedUrl();
        // After destroy, setting a current folio again leaves the last loaded URL unchanged.
        controller.pause().stop().destroy();
        folioViewModel.setCurrentFolio(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, web.getLastLoadedUrl());
    }
}
