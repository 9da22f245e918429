/*
 * A FrameOverlayView whose constructor swaps in an OverlayLifecycleDelegate built from this view
 * and the signal factory, with null for the delegate's other argument.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.foliomodel.ScrollableFrameOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;

public class ScrollableFrameOverlayView extends FrameOverlayView {
    public ScrollableFrameOverlayView(Context context, Article article, ScrollableFrameOverlay overlay, Orientation orientation, SignalFactory signalFactory) {
        super(context, article, overlay);
        // Runs after the superclass constructor, so it replaces whatever delegate FrameOverlayView
        // set up.
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, null, signalFactory));
    }
}
