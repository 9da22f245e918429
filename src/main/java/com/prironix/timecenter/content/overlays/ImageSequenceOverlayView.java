/*
 * A frame overlay view for an image sequence overlay. Its delegate takes its signal factory from
 * the application's object graph rather than from a parameter, and the delegate is ready as soon
 * as it is set.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.foliomodel.ImageSequenceOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.BitmapUtils;

public class ImageSequenceOverlayView extends FrameOverlayView {
    public ImageSequenceOverlayView(Article article, ImageSequenceOverlay overlay, Context context, Orientation orientation, BitmapUtils bitmapUtils, ActivityLifecycleService activityLifecycleService) {
        super(context, article, overlay);
        // Not handed a SignalFactory: the graph's one serves.
        SignalFactory signalFactory = MainApplication.getApplication().getApplicationGraph().get(SignalFactory.class);
        // The graph lookup above only works after MainApplication.onCreate has run, because
        // getApplication returns null before then. Until this line runs, getLifecycleDelegate
        // returns null.
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, false, 0, null, activityLifecycleService, signalFactory));
    }
}
