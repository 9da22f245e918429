/*
 * Checks the rules that decide when overlay views act: when an auto-start fires, when click
 * bindings open a link, how a hyperlink overlay becomes a button, and which layers an image
 * overlay gets. Before each test a reading screen is opened. Overlay views are then built through
 * that activity's overlay factory, and the test drives their lifecycle delegates (in view, near,
 * far, focus, exit far) by hand. Opened links are read as the next started activity once the main
 * looper is idled. The auto-start test sleeps so that work the delegate schedules on a background
 * executor can run.
 */
package com.prironix.timecenter.folioview;

import static com.prironix.timecenter.folioview.OverlaysTest.at;
import static com.prironix.timecenter.folioview.ReadingScreenTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.overlays.ButtonOverlayView;
import com.prironix.timecenter.content.overlays.CrossfadeOverlayView;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.content.overlays.ImageOverlayView;
import com.prironix.timecenter.content.overlays.OverlayLifecycleDelegate;
import com.prironix.timecenter.content.overlays.ScrollableFrameOverlayView;
import com.prironix.timecenter.foliomodel.ButtonOverlay;
import com.prironix.timecenter.foliomodel.Dimension;
import com.prironix.timecenter.foliomodel.HyperlinkOverlay;
import com.prironix.timecenter.foliomodel.ImageOverlay;
import com.prironix.timecenter.foliomodel.OnEventOverlayBinding;
import com.prironix.timecenter.foliomodel.OpenLinkAction;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.RasterAsset;
import com.prironix.timecenter.foliomodel.ScrollableFrameOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OverlayRulesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A separate article from the one the opened screen reads; build ties each view to this one.
     */
    private final Article _article = new Article(false);
    private FolioActivity _activity;

    @Before
    public void openReadingScreen() {
        _activity = ReadingScreenTest.read(new Article(false), "f").get();
    }

    /**
     * The null argument and the orientation are passed through unchanged. The factory can return
     * null, as the hyperlink test shows when the landscape bounds are missing.
     */
    private IOverlayView build(Overlay overlay, Orientation orientation) {
        return _activity._overlayFactory.contentForOverlay(_activity, _article, overlay, null, orientation);
    }

    /**
     * Idling first lets work that a click posts to the UI thread run before the started-activity
     * queue is read. The result is null when nothing was started.
     */
    private Intent opened() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(_activity).getNextStartedActivity();
    }

    /**
     * getCurrent resolves a state-list drawable to its current state, so a button's width follows
     * its pressed state: 7 for up and 9 for down in the hyperlink test.
     */
    private static int width(View view) {
        return ((BitmapDrawable)((ImageView)view).getDrawable().getCurrent()).getBitmap().getWidth();
    }

    /**
     * The delegate waits 50 ms on a single-thread executor, and every check sleeps 150 ms so that
     * a start that is due has run. Starting needs both in-view and focus, and fires once per
     * focus. A visibility blocker holds it until the blocker is removed. A FolioActivity pause
     * cancels it, but pausing another kind of activity does not. onNear or onFar before the delay
     * ends also prevents it.
     */
    @Test
    public void autoStartNeedsViewFocusAndNoBlockerAndWaitsTheDelay() throws Exception {
        SignalFactory signalFactory = new SignalFactory();
        ActivityLifecycleService activities = MainApplication.getApplication().getApplicationGraph().get(ActivityLifecycleService.class);
        IOverlayView content = new ScrollableFrameOverlayView(_activity, _article, new ScrollableFrameOverlay(), Orientation.PORTRAIT, signalFactory);
        // An AtomicInteger, because onAutoStart runs on the executor thread while the test thread
        // reads the count.
        final AtomicInteger starts = new AtomicInteger();
        Executor executor = Executors.newSingleThreadExecutor();
        OverlayLifecycleDelegate delegate = new OverlayLifecycleDelegate(content, null, true, 50, executor, activities, signalFactory) {
            @Override
            public void onAutoStart() {
                starts.incrementAndGet();
            }
        };

        delegate.onInView();
        Thread.sleep(150);
        // onInView alone leaves the count at 0 after 150 ms, so visibility without focus does not
        // start.
        assertEquals("not focused", 0, starts.get());
        delegate.onFocus();
        // Read straight after onFocus, before 50 ms pass, so with a delay and an executor the
        // start is never synchronous.
        assertEquals("the delay", 0, starts.get());
        Thread.sleep(150);
        assertEquals(1, starts.get());
        // A second onFocus with no onUnfocus between them does not rearm the start.
        delegate.onFocus();
        Thread.sleep(150);
        assertEquals("once until unfocused", 1, starts.get());
        // Unfocusing and refocusing rearms it, so the count goes from 1 to 2.
        delegate.onUnfocus();
        delegate.onFocus();
        Thread.sleep(150);
        assertEquals(2, starts.get());

        // The "menu" blocker keeps the count at 2 after a refocus. Removing it returns true and
        // lets the held start run, so the count goes from 2 to 3.
        delegate.addVisibilityBlocker("menu");
        delegate.onUnfocus();
        delegate.onFocus();
        Thread.sleep(150);
        assertEquals("blocked", 2, starts.get());
        assertTrue(delegate.removeVisibilityBlocker("menu"));
        Thread.sleep(150);
        assertEquals(3, starts.get());

        delegate.onUnfocus();
        delegate.onFocus();
        // A freshly built FolioActivity, not _activity, is paused here and still cancels the
        // start. Pausing a plain Activity below does not, so the count goes from 3 to 4.
        activities.getActivityPausedSignal().dispatch(Robolectric.buildActivity(FolioActivity.class).get());
        Thread.sleep(150);
        assertEquals("the reading screen paused", 3, starts.get());
        delegate.onUnfocus();
        delegate.onFocus();
        activities.getActivityPausedSignal().dispatch(Robolectric.buildActivity(Activity.class).get());
        Thread.sleep(150);
        assertEquals("another screen paused", 4, starts.get());

        delegate.onUnfocus();
        delegate.onFocus();
        // onNear after focus stops the start. So does onFar after a fresh onInView, and the count
        // stays at 4 both times.
        delegate.onNear(0, null);
        Thread.sleep(150);
        assertEquals("near", 4, starts.get());
        delegate.onInView();
        delegate.onFar(0, null);
        Thread.sleep(150);
        assertEquals("far", 4, starts.get());

        // This constructor gets a zero delay and a null executor, so onFocus starts synchronously
        // and the count reaches 5 with no sleep.
        OverlayLifecycleDelegate atOnce = new OverlayLifecycleDelegate(content, true, 0, null, null, signalFactory) {
            @Override
            public void onAutoStart() {
                starts.incrementAndGet();
            }
        };
        atOnce.onInView();
        atOnce.onFocus();
        assertEquals("no delay and no executor: at once", 5, starts.get());
    }

    /**
     * The click binding opens its link only while the overlay is registered. It does nothing
     * before any lifecycle call, works after onNear and keeps working through onFar and onInView.
     * It stops after onExitFar.
     */
    @Test
    public void bindingsRunWhileTheOverlayIsRegistered() {
        // at() gives the id "ButtonOverlay0" and portrait bounds of 10 by 10.
        ButtonOverlay button = at(new ButtonOverlay("b"), 0, 0, 10, 10);
        OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
        binding.action = new OpenLinkAction("http://example.com/b", false);
        button.bindings.add(binding);
        IOverlayView view = build(button, Orientation.PORTRAIT);

        view.getView().performClick();
        assertNull("not registered yet", opened());
        view.getLifecycleDelegate().onNear(0, null);
        view.getView().performClick();
        assertEquals(Uri.parse("http://example.com/b"), opened().getData());
        view.getLifecycleDelegate().onFar(0, null);
        view.getView().performClick();
        assertEquals(Uri.parse("http://example.com/b"), opened().getData());
        view.getLifecycleDelegate().onInView();
        view.getView().performClick();
        assertEquals(Uri.parse("http://example.com/b"), opened().getData());
        view.getLifecycleDelegate().onExitFar();
        view.getView().performClick();
        assertNull(opened());
    }

    /**
     * The factory turns the HyperlinkOverlay into a ButtonOverlayView. Its ButtonOverlay keeps the
     * link's id and content description and the very same portrait bounds object. When built for
     * landscape, the assets are sized from the landscape bounds. The portrait normal asset is 30
     * wide and the landscape down asset 20 high, not the portrait 10 by 10.
     */
    @Test
    public void aHyperlinkBecomesAButton() throws Exception {
        HyperlinkOverlay link = new HyperlinkOverlay();
        link.id = "link";
        link.portraitBounds = new Rect(0, 0, 10, 10);
        link.landscapeBounds = new Rect(0, 0, 30, 20);
        link.uri = "http://example.com/ask";
        link.requestNavigationConfirmation = true;
        link.upStateAssetUri = png(folder.getRoot(), "up.png", 7, 7).uri;
        link.downStateAssetUri = png(folder.getRoot(), "down.png", 9, 9).uri;
        link.contentDescriptionForAutomation = "go";

        ButtonOverlayView view = (ButtonOverlayView)build(link, Orientation.LANDSCAPE);
        ButtonOverlay button = view.getData();
        assertEquals("link", button.id);
        assertEquals("go", button.contentDescriptionForAutomation);
        assertSame(link.portraitBounds, button.portraitBounds);
        assertEquals(30, button.portraitNormalAsset.size.width);
        assertEquals(20, button.landscapeDownAsset.size.height);
        // The shown bitmap follows the up image (7 wide) until the view is pressed, then the down
        // image (9 wide).
        assertEquals(7, width(view));
        view.setPressed(true);
        assertEquals(9, width(view));

        // Confirmation is requested, so a click first shows a dialog and opens nothing. The
        // negative button opens nothing either. A second click followed by the positive button
        // starts an ACTION_VIEW intent.
        view.getLifecycleDelegate().onInView();
        view.performClick();
        assertNull("asks first", opened());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(opened());
        view.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_VIEW, opened().getAction());

        // With no landscape bounds, the factory returns null for a landscape build.
        link.landscapeBounds = null;
        assertNull(build(link, Orientation.LANDSCAPE));
    }

    /**
     * A raster-only overlay becomes a plain ImageOverlayView. A raster with a PDF thumbnail, or a
     * PDF asset alone, becomes a CrossfadeOverlayView with two layers.
     */
    @Test
    public void anImageOverlayHasTheLayersOfItsAsset() throws Exception {
        RasterAsset raster = png(folder.getRoot(), "image.png", 6, 4);
        RasterAsset thumbnail = png(folder.getRoot(), "thumb.png", 2, 2);
        // newFile creates an empty file. The widths checked below still come out as the declared
        // 8.
        PdfAsset pdf = new PdfAsset(folder.newFile("image.pdf").toURI(), new Dimension(8, 9));

        ImageOverlay plain = new ImageOverlay();
        plain.landscapeAsset = raster;
        // Only a landscape asset is set, so it is built for landscape.
        assertTrue(build(plain, Orientation.LANDSCAPE) instanceof ImageOverlayView);

        ImageOverlay withThumbnail = new ImageOverlay();
        withThumbnail.portraitAsset = raster;
        withThumbnail.portraitPdfThumbnail = thumbnail;
        withThumbnail.contentDescriptionForAutomation = "both";
        CrossfadeOverlayView layers = (CrossfadeOverlayView)build(withThumbnail, Orientation.PORTRAIT);
        assertEquals("both", layers.getContentDescription());
        assertEquals(2, layers.getChildCount());
        layers.getLifecycleDelegate().onInView();
        // After onInView the first layer shows the 6-wide raster rather than the 2-wide thumbnail,
        // and it stays INVISIBLE.
        assertEquals("the thumbnail layer renders the raster itself", 6, width(layers.getChildAt(0)));
        assertEquals(View.INVISIBLE, layers.getChildAt(0).getVisibility());

        ImageOverlay pdfOnly = new ImageOverlay();
        pdfOnly.portraitAsset = pdf;
        CrossfadeOverlayView pages = (CrossfadeOverlayView)build(pdfOnly, Orientation.PORTRAIT);
        assertEquals(2, pages.getChildCount());
        // onNear is enough for both PDF layers to render at the declared width of 8.
        pages.getLifecycleDelegate().onNear(0, null);
        assertEquals(8, width(pages.getChildAt(0)));
        assertEquals(8, width(pages.getChildAt(1)));
    }
}
