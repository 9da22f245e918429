package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.foliomodel.MultiStateOverlay;
import com.prironix.timecenter.folioview.controller.WindowLocation;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a view for each state of the overlay; the first state is shown, and the overlay views of
 * that state go through this overlay's lifecycle.
 */
public class MultiStateOverlayView extends FrameOverlayView {
    private final OverlayTracker _tracker = new OverlayTracker();
    private final List<IOverlayView> _shownViews = new ArrayList<IOverlayView>();

    public MultiStateOverlayView(Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayFactory overlayFactory, ActivityLifecycleService activityLifecycleService,
                                 PlaySlideshowTaskFactory playSlideshowTaskFactory, SignalFactory signalFactory, ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
        super(context, article, overlay);
        for (MultiStateOverlay.State state : overlay.states) {
            StateView stateView = overlayFactory.createStateView(context, article, state, dataStore, orientation, _tracker);
            if (getChildCount() == 0) {
                _shownViews.addAll(stateView.getOverlayViews());
            }
            stateView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
            addView(stateView);
        }
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, bindingService, signalFactory) {
            @Override
            public void onFar(int currentIndex, WindowLocation windowLocation) {
                super.onFar(currentIndex, windowLocation);
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onFar(currentIndex, windowLocation);
            }

            @Override
            public void onNear(int currentIndex, WindowLocation windowLocation) {
                super.onNear(currentIndex, windowLocation);
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onNear(currentIndex, windowLocation);
            }

            @Override
            public void onInView() {
                super.onInView();
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onInView();
            }

            @Override
            public void onExitFar() {
                super.onExitFar();
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onExitFar();
            }

            @Override
            public void onFocus() {
                super.onFocus();
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onFocus();
            }

            @Override
            public void onUnfocus() {
                super.onUnfocus();
                for (IOverlayView view : _shownViews) view.getLifecycleDelegate().onUnfocus();
            }
        });
    }

    public static class PlaySlideshowTaskFactory {
    }
}
