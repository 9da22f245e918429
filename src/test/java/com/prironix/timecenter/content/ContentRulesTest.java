/*
 * Tests, under Robolectric, which view ContentFactory builds for each kind of tile, and when
 * ContentReadyHandler tells a listener to show or hide a list of contents measured against a
 * target ready state. Content exposes its ContentLifecycleDelegate so a test can set ready states
 * by hand, and Listener records each show and hide in order. A ready change made off the main
 * thread is reported only after the main looper is idled.
 */
package com.prironix.timecenter.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.delegates.ContentLifecycleDelegate;
import com.prironix.timecenter.content.delegates.IContentLifecycle.ReadyState;
import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.foliomodel.Dimension;
import com.prironix.timecenter.foliomodel.HtmlAsset;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.Tile;
import com.prironix.timecenter.folioview.ReadingScreenTest;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentRulesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Context _context = RuntimeEnvironment.getApplication();

    /**
     * Fetches the instance from the running application's graph, so the tests use the same factory
     * and ThreadUtils the app uses.
     */
    private static <T> T graph(Class<T> type) {
        return MainApplication.getApplication().getApplicationGraph().get(type);
    }

    /** Test helper: content that is made ready by hand. */
    static class Content implements IContent {
        /**
         * The delegate gets its own SignalFactory rather than the graph's.
         */
        final ContentLifecycleDelegate delegate = new ContentLifecycleDelegate(this, LoadPriority.ContentType.OVERLAY, new SignalFactory());

        @Override
        public View getView() {
            return null;
        }

        @Override
        public ContentLifecycleDelegate getLifecycleDelegate() {
            return delegate;
        }
    }

    /** Test helper: counts the shows and hides. */
    static class Listener implements ContentReadyHandler.ContentReadyListener {
        /**
         * Calls are kept in order, so assertions compare the whole sequence, not just a count.
         */
        final List<String> calls = new ArrayList<String>();

        @Override
        public void onShowContent(Object key) {
            calls.add("show");
        }

        @Override
        public void onHideContent(Object key) {
            calls.add("hide");
        }
    }

    @Test
    public void tilesOfEachKind() throws Exception {
        ContentFactory factory = graph(ContentFactory.class);
        Article article = new Article(false);

        Tile raster = new Tile();
        raster.content = ReadingScreenTest.png(folder.getRoot(), "page.png", 6, 4);
        CrossfadeView alone = (CrossfadeView)factory.contentForTile(article, raster, _context);
        assertEquals(1, alone.getChildCount());
        assertTrue(alone.getChildAt(0) instanceof AssetView);

        Tile pdf = new Tile();
        pdf.content = new PdfAsset(folder.newFile("page.pdf").toURI(), new Dimension(4, 5));
        // The thumbnail URI is never loaded here; only the child count is checked.
        pdf.browseThumbnail = new HtmlAsset(URI.create("file:///thumb.html"), new Dimension(1, 1));
        assertEquals("foreground and viewport, no background", 2, ((CrossfadeView)factory.contentForTile(article, pdf, _context)).getChildCount());

        Tile unknown = new Tile();
        // An anonymous Asset subclass is a kind the factory has no case for. Like a tile with no
        // content and a null tile, it yields null.
        unknown.content = new Asset(URI.create("file:///x.bin"), new Dimension(1, 1)) {};
        assertNull(factory.contentForTile(article, unknown, _context));
        assertNull(factory.contentForTile(article, new Tile(), _context));
        assertNull(factory.contentForTile(article, null, _context));

        Tile html = new Tile();
        html.content = new HtmlAsset(folder.newFile("page.html").toURI(), new Dimension(1, 1));
        // The article was built with trustedContent false, and the next line checks that this HTML
        // view gets no JavaScript interface.
        HtmlAssetView untrusted = (HtmlAssetView)factory.contentForTile(article, html, _context);
        assertNull(shadowOf(untrusted).getJavascriptInterface(HtmlAssetView.JAVASCRIPT_INTERFACE_NAME));
        assertEquals(html.content.uri.toString(), shadowOf(untrusted).getLastLoadedUrl());
        assertEquals(ReadyState.NOT_READY, untrusted.getLifecycleDelegate().getReadyState());
        // The test finishes the page by hand through the view's own client, and that call alone
        // moves the delegate from NOT_READY to READY_TO_DISPLAY.
        shadowOf(untrusted).getWebViewClient().onPageFinished(untrusted, shadowOf(untrusted).getLastLoadedUrl());
        assertEquals(ReadyState.READY_TO_DISPLAY, untrusted.getLifecycleDelegate().getReadyState());
    }

    @Test
    public void aDisabledHandlerNeitherShowsNorHides() {
        Content first = new Content(), second = new Content();
        Listener listener = new Listener();
        // The target is READY_TO_DISPLAY, so a show needs both contents there; with only the first
        // ready, nothing is reported.
        ContentReadyHandler handler = new ContentReadyHandler("key", Arrays.<IContent>asList(first, second), listener, ReadyState.READY_TO_DISPLAY, graph(ThreadUtils.class));
        first.delegate.setReadyState(ReadyState.READY_TO_DISPLAY);
        assertTrue(listener.calls.isEmpty());

        // While the handler is disabled, the second content reaches the target without a report.
        // Re-enabling reports the state now reached as one show.
        handler.setEnabled(false);
        second.delegate.setReadyState(ReadyState.READY_TO_DISPLAY);
        assertTrue(listener.calls.isEmpty());
        handler.setEnabled(true);
        assertEquals(Arrays.asList("show"), listener.calls);

        handler.setEnabled(false);
        // Dropping one content back to NOT_READY while disabled gives a single hide once the
        // handler is enabled again.
        first.delegate.setReadyState(ReadyState.NOT_READY);
        assertEquals(Arrays.asList("show"), listener.calls);
        handler.setEnabled(true);
        assertEquals(Arrays.asList("show", "hide"), listener.calls);
    }

    @Test
    public void aReadyChangeOffTheMainThreadIsHandledOnIt() throws Exception {
        final Content content = new Content();
        final Listener listener = new Listener();
        new ContentReadyHandler("key", Arrays.<IContent>asList(content), listener, ReadyState.READY_TO_DISPLAY, graph(ThreadUtils.class));
        // The ready state is set on a worker thread, so the listener call is deferred to the main
        // looper.
        Thread worker = new Thread(() -> content.delegate.setReadyState(ReadyState.READY_TO_DISPLAY));
        worker.start();
        // join ensures the change has happened before the empty check, so that check shows
        // deferral rather than a race. Idling the looper then delivers the show.
        worker.join();
        assertTrue(listener.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("show"), listener.calls);
    }

    @Test
    public void anEmptyListIsShownAtOnce() {
        Listener listener = new Listener();
        // With no contents there is nothing left to wait for, so the show arrives during
        // construction.
        new ContentReadyHandler("key", new ArrayList<IContent>(), listener, ReadyState.READY_TO_DISPLAY, graph(ThreadUtils.class));
        assertEquals(Arrays.asList("show"), listener.calls);
    }
}
