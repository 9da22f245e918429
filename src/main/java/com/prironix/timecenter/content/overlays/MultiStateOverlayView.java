/*
 * Builds a view for each state of a multi-state overlay through OverlayFactory and stacks them in
 * this frame. Only the first state added is visible, and only the overlay views of that state
 * become children of this overlay's delegate, so lifecycle calls reach them and skip the hidden
 * states. All state views share one tracker.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.foliomodel.MultiStateOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

/**
 * Holds a view for each state of the overlay; the first state is shown, and the overlay views of
 * that state go through this overlay's lifecycle.
 */
public class MultiStateOverlayView extends FrameOverlayView {
    /**
     * One tracker, handed to every state view, so all states report through the same object.
     */
    private final OverlayTracker _tracker = new OverlayTracker();

    public MultiStateOverlayView(Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayFactory overlayFactory, ActivityLifecycleService activityLifecycleService,
                                 PlaySlideshowTaskFactory playSlideshowTaskFactory, SignalFactory signalFactory, ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
        super(context, article, overlay);
        // Set first so that getLifecycleDelegate is non-null when the first state's views are
        // added as children below.
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, bindingService, signalFactory));
        for (MultiStateOverlay.State state : overlay.states) {
            StateView stateView = overlayFactory.createStateView(context, article, state, dataStore, orientation, _tracker);
            // The child count is zero only on the first pass, because every pass ends with
            // addView. For example, with states A, B and C, A's overlay views become children; B
            // and C are not.
            if (getChildCount() == 0) {
                for (IOverlayView view : stateView.getOverlayViews()) getLifecycleDelegate().addChild(view);
            }
            // Checked before the addView below, so the first state is VISIBLE and later states are
            // GONE. With an empty state list, the frame stays empty.
            stateView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
            addView(stateView);
        }
    }

    public static class PlaySlideshowTaskFactory {
    }
}
