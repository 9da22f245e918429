/*
 * Fills an ImageView from an IRenderer only when lifecycle calls bring the asset near or into
 * view, and drops the image when the asset exits far. A subclassed lifecycle delegate links the
 * two parts: each override first runs the base step, which updates the state and passes the call
 * on to the children. It then loads or clears the image and updates the ready state, which tells
 * the ready handlers. Rendering happens synchronously, on whatever thread calls the lifecycle
 * method.
 */
package com.prironix.timecenter.content;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.prironix.timecenter.content.delegates.ContentLifecycleDelegate;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.folioview.controller.WindowLocation;
import com.prironix.timecenter.signal.SignalFactory;

/**
 * Shows the bitmap its renderer makes once it comes near or into view, and drops it when it exits.
 */
public class AssetView extends ImageView implements IContent {
    protected final Asset _asset;
    private final IRenderer _renderer;
    private final ContentLifecycleDelegate _lifecycleDelegate;

    public AssetView(Context context, Asset asset, IRenderer renderer, LoadPriority.ContentType contentType, SignalFactory signalFactory) {
        super(context);
        _asset = asset;
        _renderer = renderer;
        // Each override calls super first, so the lifecycle state has changed and the children
        // have been told before the bitmap is made or dropped.
        _lifecycleDelegate = new ContentLifecycleDelegate(this, contentType, signalFactory) {
            @Override
            public void onNear(int currentIndex, WindowLocation windowLocation) {
                super.onNear(currentIndex, windowLocation);
                load();
            }

            @Override
            public void onInView() {
                super.onInView();
                load();
            }

            @Override
            public void onExitFar() {
                super.onExitFar();
                // With the drawable cleared, the next onNear or onInView renders again, because
                // load only renders when no drawable is set.
                setImageDrawable(null);
                setReadyState(ReadyState.NOT_READY);
            }
        };
    }

    private void load() {
        // A drawable that is already set means the asset is loaded. For example, onNear renders
        // and then onInView finds the drawable and skips, so the renderer runs once for each
        // near-to-exit cycle.
        if (getDrawable() == null) {
            setImageBitmap(_renderer.render());
            // This fires the ready handlers only on the first load after a NOT_READY state,
            // because setReadyState ignores a state that has not changed.
            _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
        }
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
