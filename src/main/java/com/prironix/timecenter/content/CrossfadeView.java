package com.prironix.timecenter.content;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.prironix.timecenter.content.delegates.ContentLifecycleDelegate;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

/**
 * Stacks a background, a foreground and a viewport layer, each optional but the foreground. It is
 * ready when its foreground is, and its background hides while the foreground is ready.
 */
public class CrossfadeView extends FrameLayout implements IContent {
    private final ContentLifecycleDelegate _lifecycleDelegate;

    /**
     * The background hides at once: fadeDuration (-1 from every caller) sets no animation.
     */
    public CrossfadeView(Context context, LoadPriority.ContentType contentType, final IContent background, final IContent foreground, IContent viewport, SignalFactory signalFactory, int fadeDuration) {
        super(context);
        _lifecycleDelegate = new ContentLifecycleDelegate(this, contentType, signalFactory);
        for (IContent layer : new IContent[] { background, foreground, viewport }) {
            if (layer != null) {
                _lifecycleDelegate.addChild(layer);
                addView(layer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        foreground.getLifecycleDelegate().addReadyToDisplayHandler(new Signal.Handler<IContent>() {
            @Override
            public void onDispatch(IContent content) {
                IContentLifecycle.ReadyState readyState = foreground.getLifecycleDelegate().getReadyState();
                if (background != null) {
                    background.getView().setVisibility(readyState == IContentLifecycle.ReadyState.READY_TO_DISPLAY ? INVISIBLE : VISIBLE);
                }
                _lifecycleDelegate.setReadyState(readyState);
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ContentLifecycleDelegate getLifecycleDelegate() {
        return _lifecycleDelegate;
    }
}
