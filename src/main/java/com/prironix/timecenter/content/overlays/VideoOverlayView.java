/*
 * A VideoView overlay that plays the uri of the VideoOverlay held by its view model, with a
 * MediaController attached for the reader. Its OverlayLifecycleDelegate is built with the binding
 * service and the activity lifecycle service. The constructor marks it READY_TO_DISPLAY before any
 * video data has loaded. start() tells the delegate before playback begins.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.foliomodel.VideoOverlay;
import com.prironix.timecenter.folioview.model.VideoOverlayViewModel;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;

/**
 * Shows the video of its view model, with a MediaController for the reader to play it.
 */
public class VideoOverlayView extends VideoView implements IOverlayView {
    private final Article _article;
    private final VideoOverlayViewModel _viewModel;
    private final OverlayLifecycleDelegate _lifecycleDelegate;

    public VideoOverlayView(Context context, Article article, VideoOverlayViewModel viewModel, Orientation orientation, OverlayBindingActionService bindingService, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
        super(context);
        _article = article;
        _viewModel = viewModel;
        // Uri.parse does not check the string, so a bad uri only shows up when playback is tried.
        setVideoURI(Uri.parse(viewModel.getOverlay().videoUri));
        setMediaController(new MediaController(context));
        _lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, false, 0, null, activityLifecycleService, signalFactory);
        // Readiness is set here instead of on a prepared callback, so anyone waiting for
        // READY_TO_DISPLAY does not wait for the video.
        _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
    }

    @Override
    public void start() {
        // The delegate is told first and then VideoView begins playback. The MediaController's
        // play button reaches this override too, because it calls start() on this view.
        _lifecycleDelegate.manuallyStart();
        super.start();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public OverlayLifecycleDelegate getLifecycleDelegate() {
        return _lifecycleDelegate;
    }

    @Override
    public VideoOverlay getData() {
        // The overlay comes from the view model, not from a field of this view.
        return _viewModel.getOverlay();
    }

    @Override
    public Article getArticle() {
        return _article;
    }
}
