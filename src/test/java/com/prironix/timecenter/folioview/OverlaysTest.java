/*
 * Checks that the reading screen builds the right view class for each overlay kind, and that those
 * views respond correctly to lifecycle changes, taps and pauses. Each test adds overlays to an
 * article and opens it with ReadingScreenTest.read. On the page, child 0 is the tile container and
 * the children from 1 on are the overlay views, in the article's order. Audio playback is observed
 * through ShadowMediaPlayer. Setup registers media info for one audio URI and records every player
 * created. waitFor sleeps and then idles the main looper, so delayed auto-starts run and their
 * posted playback happens.
 */
package com.prironix.timecenter.folioview;

import static com.prironix.timecenter.folioview.ReadingScreenTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.content.overlays.AudioOverlayView;
import com.prironix.timecenter.content.overlays.ButtonOverlayView;
import com.prironix.timecenter.content.overlays.CrossfadeOverlayView;
import com.prironix.timecenter.content.overlays.IOverlayView;
import com.prironix.timecenter.content.overlays.ImageOverlayView;
import com.prironix.timecenter.content.overlays.ImagePanOverlayView;
import com.prironix.timecenter.content.overlays.ImageSequenceOverlayView;
import com.prironix.timecenter.content.overlays.MultiStateOverlayView;
import com.prironix.timecenter.content.overlays.ScrollableFrameOverlayView;
import com.prironix.timecenter.content.overlays.StateView;
import com.prironix.timecenter.content.overlays.VideoOverlayView;
import com.prironix.timecenter.content.overlays.web.WebOverlayView;
import com.prironix.timecenter.foliomodel.AudioOverlay;
import com.prironix.timecenter.foliomodel.Dimension;
import com.prironix.timecenter.foliomodel.HyperlinkOverlay;
import com.prironix.timecenter.foliomodel.ImageOverlay;
import com.prironix.timecenter.foliomodel.ImagePanOverlay;
import com.prironix.timecenter.foliomodel.ImageSequenceOverlay;
import com.prironix.timecenter.foliomodel.MultiStateOverlay;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.PdfAsset;
import com.prironix.timecenter.foliomodel.ScrollableFrameOverlay;
import com.prironix.timecenter.foliomodel.VideoOverlay;
import com.prironix.timecenter.foliomodel.WebviewOverlay;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.folioview.model.VideoOverlayViewModel;
import com.prironix.timecenter.model.Article;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {
    /**
     * Every audio overlay uses this URI, and setup registers media info under its data source.
     */
    static final Uri AUDIO = Uri.parse("file:///sound.mp3");

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled in creation order by the create listener, one entry per created player, so its size
     * counts plays.
     */
    final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void recordPlayers() {
        // The shadow player needs media info registered for a data source before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), AUDIO), new ShadowMediaPlayer.MediaInfo());
        // Recording every created player lets tests count plays and check that players.get(0) is
        // playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Test helper: an overlay with its portrait bounds. */
    static <T extends Overlay> T at(T overlay, int left, int top, int right, int bottom) {
        // The id is the class's simple name plus the left edge. Overlays of the same kind in one
        // article therefore need different left edges to get distinct ids, which is why the tests
        // use 0, 1, 2 and so on.
        overlay.id = overlay.getClass().getSimpleName() + left;
        overlay.portraitBounds = new Rect(left, top, right, bottom);
        return overlay;
    }

    /** Test helper: an audio overlay that starts by itself after the delay. */
    static AudioOverlay audio(int delay) {
        // Bounds of 10 by 10 at the origin, and the shared AUDIO URI.
        AudioOverlay audio = at(new AudioOverlay(), 0, 0, 10, 10);
        audio.audioUri = AUDIO.toString();
        audio.autoStart = true;
        audio.autoStartDelay = delay;
        return audio;
    }

    /** Test helper: lets a delayed start run, then the UI thread that plays. */
    static void waitFor(int millis) throws InterruptedException {
        // Sleeping before idling matters: idling first would miss work that the delayed start
        // posts afterwards.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReadingScreenShowsEachKindOfOverlay() throws Exception {
        Article article = new Article(false);
        ImageOverlay image = at(new ImageOverlay(), 0, 0, 30, 20);
        image.portraitAsset = png(folder.getRoot(), "image.png", 30, 20);
        image.contentDescriptionForAutomation = "picture";
        ImageOverlay pdfImage = at(new ImageOverlay(), 1, 0, 41, 50);
        pdfImage.portraitAsset = new PdfAsset(folder.newFile("image.pdf").toURI(), new Dimension(40, 50));
        pdfImage.portraitPdfThumbnail = png(folder.getRoot(), "thumb.png", 4, 5);
        ImageOverlay landscapeOnly = at(new ImageOverlay(), 2, 0, 10, 10);
        landscapeOnly.landscapeAsset = image.portraitAsset;
        HyperlinkOverlay link = at(new HyperlinkOverlay(), 10, 10, 110, 60);
        link.uri = "http://example.com/page";
        link.upStateAssetUri = png(folder.getRoot(), "up.png", 100, 50).uri;
        HyperlinkOverlay landscapeLink = new HyperlinkOverlay();
        landscapeLink.landscapeBounds = new Rect(0, 0, 5, 5);
        MultiStateOverlay multiState = at(new MultiStateOverlay(), 3, 0, 10, 10);
        // Two states, each holding one scrollable frame, at left edges 20 and 21 so that their ids
        // differ.
        for (int i = 0; i < 2; i++) {
            multiState.states.add(new MultiStateOverlay.State());
            multiState.states.get(i).overlays.add(at(new ScrollableFrameOverlay(), 20 + i, 0, 5, 5));
        }
        WebviewOverlay web = at(new WebviewOverlay(), 4, 0, 10, 10);
        web.url = "http://example.com/web";
        VideoOverlay video = at(new VideoOverlay(), 5, 0, 10, 10);
        video.videoUri = "file:///video.mp4";
        // audio(100) auto-starts after 100 ms, and the waitFor(400) at the end covers that delay.
        Overlay[] overlays = { image, pdfImage, landscapeOnly, link, landscapeLink, multiState, web, video,
                at(new ScrollableFrameOverlay(), 6, 0, 10, 10), at(new ImagePanOverlay(), 7, 0, 10, 10), at(new ImageSequenceOverlay(), 8, 0, 10, 10), audio(100) };
        for (Overlay overlay : overlays) article.getOverlays().add(overlay);

        ActivityController<FolioActivity> controller = ReadingScreenTest.read(article, "f").start().resume();
        ViewGroup page = (ViewGroup)((ViewGroup)controller.get().findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] kinds = { ImageOverlayView.class, CrossfadeOverlayView.class, ButtonOverlayView.class, MultiStateOverlayView.class, WebOverlayView.class, VideoOverlayView.class,
                ScrollableFrameOverlayView.class, ImagePanOverlayView.class, ImageSequenceOverlayView.class, AudioOverlayView.class };
        Overlay[] shown = { image, pdfImage, link, multiState, web, video, overlays[8], overlays[9], overlays[10], overlays[11] };
        // 11 children: the tile container at index 0 plus ten overlay views.
        assertEquals(kinds.length + 1, page.getChildCount());
        for (int i = 0; i < kinds.length; i++) {
            IOverlayView view = (IOverlayView)page.getChildAt(i + 1);
            assertSame(kinds[i], view.getClass());
            assertSame(article, view.getArticle());
            // The link's view holds a ButtonOverlay built from the link rather than the
            // HyperlinkOverlay itself, so only for the link the identity check is skipped.
            if (shown[i] != link) assertSame(shown[i], view.getData());
        }

        ImageOverlayView imageView = (ImageOverlayView)page.getChildAt(1);
        assertEquals(30, ((BitmapDrawable)imageView.getDrawable()).getBitmap().getWidth());
        assertEquals("picture", imageView.getContentDescription());
        // Child 2 is the PDF image's crossfade view. A PDF asset with a thumbnail gives it three
        // layers, whereas the PDF-only overlay in OverlayRulesTest gets two.
        assertEquals(3, ((ViewGroup)page.getChildAt(2)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("OVERLAYS").get(0).msg.contains("asset is NULL for PORTRAIT"));

        ButtonOverlayView button = (ButtonOverlayView)page.getChildAt(3);
        assertFalse(button.getTracker().isOwnTrackingEnabled());
        // 100 by 50 matches both the link's bounds (10..110 by 10..60) and its up-state image.
        assertEquals(100, button.getLayoutParams().width);
        assertEquals(50, button.getLayoutParams().height);
        assertEquals(100, ((BitmapDrawable)button.getDrawable().getCurrent()).getBitmap().getWidth());
        // The activity is resumed, so the click opens the link straight away. The intent is read
        // without idling the looper.
        button.performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(link.uri), opened.getData());

        // Only the first state is VISIBLE and the second is GONE. The first state's child is the
        // view of that state's own overlay.
        MultiStateOverlayView states = (MultiStateOverlayView)page.getChildAt(4);
        assertEquals(2, states.getChildCount());
        StateView first = (StateView)states.getChildAt(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, states.getChildAt(1).getVisibility());
        assertSame(multiState.states.get(0).overlays.get(0), ((IOverlayView)first.getChildAt(0)).getData());

        assertEquals(web.url, shadowOf((WebOverlayView)page.getChildAt(5)).getLastLoadedUrl());
        VideoOverlayView videoView = (VideoOverlayView)page.getChildAt(6);
        // The MediaController is checked through VideoView's private field via reflection.
        assertTrue(ReflectionHelpers.getField(videoView, "mMediaController") instanceof MediaController);
        videoView.start();
        assertTrue(videoView.isPlaying());
        assertEquals(video.videoUri, shadowOf(videoView).getVideoURIString());
        FolioViewModel folioViewModel = MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
        assertTrue(folioViewModel.getOverlay(video, article) instanceof VideoOverlayViewModel);
        // The view model hands back the same VideoOverlayViewModel for repeated lookups of one
        // overlay and article.
        assertSame(folioViewModel.getOverlay(video, article), folioViewModel.getOverlay(video, article));

        // After 400 ms the audio overlay's 100 ms auto-start has created exactly one player, for
        // AUDIO, and it is playing.
        waitFor(400);
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), AUDIO), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void theShownStateOfAMultiStateOverlayGoesThroughItsLifecycle() throws Exception {
        Article article = new Article(false);
        MultiStateOverlay multiState = at(new MultiStateOverlay(), 0, 0, 50, 50);
        for (int i = 0; i < 2; i++) {
            ImageOverlay image = at(new ImageOverlay(), i, 0, 8, 6);
            image.portraitAsset = png(folder.getRoot(), i + ".png", 8 - i, 6);
            multiState.states.add(new MultiStateOverlay.State());
            multiState.states.get(i).overlays.add(image);
        }
        // A left edge of 9 gives the link an id distinct from the images' ids.
        HyperlinkOverlay link = at(new HyperlinkOverlay(), 9, 0, 5, 5);
        link.uri = "http://example.com/state";
        multiState.states.get(0).overlays.add(link);
        article.getOverlays().add(multiState);

        ActivityController<FolioActivity> controller = ReadingScreenTest.read(article, "f").start().resume();
        // Path: content view, then the page at child 0, then the multi-state view at child 1,
        // after the tile container.
        ViewGroup states = (ViewGroup)((ViewGroup)((ViewGroup)controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        StateView shown = (StateView)states.getChildAt(0);
        ImageOverlayView image = (ImageOverlayView)shown.getChildAt(0);
        assertEquals(8, ((BitmapDrawable)image.getDrawable()).getBitmap().getWidth());
        assertNull("a hidden state", ((ImageOverlayView)((StateView)states.getChildAt(1)).getChildAt(0)).getDrawable());
        shown.getChildAt(1).performClick();
        assertEquals(Uri.parse(link.uri), shadowOf(controller.get()).getNextStartedActivity().getData());
        controller.pause().stop().destroy();
        assertNull("exit far", image.getDrawable());
    }

    @Test
    public void aTapPlaysAnAudioOverlayAndCancelsItsPendingAutoStart() throws Exception {
        Article article = new Article(false);
        AudioOverlay onTap = audio(0), delayed = audio(300);
        onTap.autoStart = false;
        article.getOverlays().add(onTap);
        article.getOverlays().add(delayed);
        ViewGroup page = (ViewGroup)((ViewGroup)ReadingScreenTest.read(article, "f").start().resume().get().findViewById(android.R.id.content)).getChildAt(0);

        waitFor(50);
        assertTrue(players.isEmpty());
        page.getChildAt(1).performClick();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        page.getChildAt(2).performClick();
        waitFor(500);
        assertEquals("played on the tap alone", 2, players.size());
    }

    @Test
    public void pausingTheReadingScreenCancelsAPendingAutoStart() throws Exception {
        Article article = new Article(false);
        article.getOverlays().add(audio(300));
        ActivityController<FolioActivity> controller = ReadingScreenTest.read(article, "f").start().resume();
        controller.pause();
        waitFor(500);
        assertTrue(players.isEmpty());
    }
}
