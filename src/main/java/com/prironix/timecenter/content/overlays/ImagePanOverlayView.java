/*
 * A frame overlay view for an image pan overlay. It has a plain overlay delegate and is ready as
 * soon as it is built.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;

import com.prironix.timecenter.foliomodel.ImagePanOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;

public class ImagePanOverlayView extends FrameOverlayView {
    public ImagePanOverlayView(Context context, Article article, ImagePanOverlay overlay, Orientation orientation, SignalFactory signalFactory) {
        super(context, article, overlay);
        // The delegate is given null in place of a binding service.
        setLifecycleDelegate(new OverlayLifecycleDelegate(this, null, signalFactory));
    }
}
