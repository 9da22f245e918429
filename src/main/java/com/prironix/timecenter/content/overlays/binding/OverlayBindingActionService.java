/*
 * A singleton that records, for each registered overlay, the view it was registered with, and sets
 * a click listener on that view. The listener runs each of the overlay's CLICK bindings as an
 * open-link task. Unregistering removes the entry and clears that view's listener, so each overlay
 * is tied to at most one view at a time.
 */
package com.prironix.timecenter.content.overlays.binding;

import android.view.View;

import com.prironix.timecenter.foliomodel.OnEventOverlayBinding;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.model.Article;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the CLICK bindings of the overlays registered with it when their views are clicked.
 */
@Singleton
public class OverlayBindingActionService {
    private final Map<Overlay, View> _registeredViews = new HashMap<Overlay, View>();

    @Inject
    public OverlayBindingActionService() {
    }

    public void registerOverlay(Article article, final Overlay overlay, View view) {
        // Registering an overlay again keeps only the newer view, so a later unregister clears
        // only that view's listener.
        _registeredViews.put(overlay, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Bindings are read at click time, so bindings added after registration still run.
                // They run in list order, and a click on an overlay with no CLICK binding does
                // nothing.
                for (OnEventOverlayBinding binding : overlay.bindings) {
                    if (binding.type == OnEventOverlayBinding.Type.CLICK) {
                        new OverlayActionTasks.OpenLinkActionTask(clicked.getContext(), binding.action).run();
                    }
                }
            }
        });
    }

    public void unregisterOverlay(Article article, Overlay overlay) {
        // For an overlay that was never registered or was already removed, remove returns null and
        // nothing else happens.
        View view = _registeredViews.remove(overlay);
        if (view != null) {
            view.setOnClickListener(null);
        }
    }
}
