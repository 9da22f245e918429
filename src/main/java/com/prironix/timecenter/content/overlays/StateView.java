/*
 * Builds one FrameLayout with a view for each overlay of one state of a multi-state overlay, made
 * by the overlay factory in the state's list order. It keeps those views in a list that callers
 * read through getOverlayViews.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.widget.FrameLayout;

import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.foliomodel.MultiStateOverlay;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of the overlays of one state of a multi-state overlay.
 */
public class StateView extends FrameLayout {
    private final List<IOverlayView> _overlayViews = new ArrayList<IOverlayView>();

    public StateView(Context context, Article article, MultiStateOverlay.State state, IOverlayDataStore dataStore, Orientation orientation, OverlayFactory overlayFactory,
                     FolioViewUtils folioViewUtils, ThreadUtils threadUtils, OverlayTracker tracker, SignalFactory signalFactory) {
        super(context);
        for (Overlay overlay : state.overlays) {
            // A null from the factory means that overlay gets no view and is skipped. The list and
            // the children can then be shorter than state.overlays.
            IOverlayView overlayView = overlayFactory.contentForOverlay(context, article, overlay, dataStore, orientation);
            if (overlayView != null) {
                _overlayViews.add(overlayView);
                // Children are added in list order, so in this FrameLayout later overlays draw on
                // top of earlier ones.
                addView(overlayView.getView());
            }
        }
    }

    public List<IOverlayView> getOverlayViews() {
        // Returns the field itself, so callers see, and can change, the same list the constructor
        // filled.
        return _overlayViews;
    }
}
