/*
 * Builds a button image from the overlay's assets for the given orientation. It renders the normal
 * and down bitmaps right away in the constructor and puts them in a StateListDrawable, so
 * Android's pressed state switches between them without further code. Because the bitmaps are
 * ready before the delegate exists, the delegate is marked ready as soon as it is made. The view
 * also owns an OverlayTracker whose own tracking starts enabled.
 */
package com.prironix.timecenter.content.overlays;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.View;
import android.widget.ImageView;

import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.content.RendererFactory;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.foliomodel.Asset;
import com.prironix.timecenter.foliomodel.ButtonOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Orientation;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.BitmapUtils;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

/**
 * Shows the button's normal asset for the orientation, and its down asset while pressed. Its
 * delegate registers it with the binding service, which runs its bindings.
 */
public class ButtonOverlayView extends ImageView implements IOverlayView {
    private final Article _article;
    private final ButtonOverlay _overlay;
    private final OverlayLifecycleDelegate _lifecycleDelegate;
    /**
     * Each button gets its own tracker, which starts with own tracking enabled.
     */
    private final OverlayTracker _tracker = new OverlayTracker();

    public ButtonOverlayView(Article article, ButtonOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayBindingActionService bindingService, RendererFactory rendererFactory, SignalFactory signalFactory, ThreadUtils threadUtils, BitmapUtils bitmapUtils) {
        super(context);
        _article = article;
        _overlay = overlay;

        // Any orientation other than PORTRAIT picks the landscape assets.
        Asset normalAsset = orientation == Orientation.PORTRAIT ? overlay.portraitNormalAsset : overlay.landscapeNormalAsset;
        Asset downAsset = orientation == Orientation.PORTRAIT ? overlay.portraitDownAsset : overlay.landscapeDownAsset;
        // A StateListDrawable uses the first state that matches, in the order they were added.
        // That is why the pressed state must be added before the wild card, which matches every
        // state including pressed.
        StateListDrawable states = new StateListDrawable();
        // Without a down asset there is no pressed entry, so the normal image also shows while the
        // button is pressed.
        if (downAsset != null) {
            // Rendering is synchronous and happens here in the constructor, not in response to
            // lifecycle calls.
            states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(getResources(), rendererFactory.rendererForAsset(article, downAsset).render()));
        }
        // If both assets are null, the drawable has no states and the button shows nothing.
        if (normalAsset != null) {
            states.addState(StateSet.WILD_CARD, new BitmapDrawable(getResources(), rendererFactory.rendererForAsset(article, normalAsset).render()));
        }
        setImageDrawable(states);

        _lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
        // Marked ready immediately, because both bitmaps were rendered above before the delegate
        // existed.
        _lifecycleDelegate.setReadyState(IContentLifecycle.ReadyState.READY_TO_DISPLAY);
    }

    public OverlayTracker getTracker() {
        return _tracker;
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
    public ButtonOverlay getData() {
        return _overlay;
    }

    @Override
    public Article getArticle() {
        return _article;
    }
}
