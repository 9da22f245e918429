/*
 * A singleton holding the folio being read, plus a signal that sends the previous and the new
 * folio each time it is set. It also caches one view model per overlay: a VideoOverlayViewModel
 * for video overlays and a plain ContentViewModel for any other. Each model is made on the first
 * request and reused after that.
 */
package com.prironix.timecenter.folioview.model;

import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.foliomodel.VideoOverlay;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.signal.ChangeSignalMessage;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The folio being read, and the view models of its overlays.
 */
@Singleton
public class FolioViewModel {
    /**
     * Null until setCurrentFolio is first called.
     */
    private Folio _currentFolio;
    private final Signal<ChangeSignalMessage<Folio>> _currentFolioChangedSignal;
    /**
     * Keyed by the overlay object. Nothing here removes entries, so each model stays for the life
     * of this singleton.
     */
    private final Map<Overlay, ContentViewModel> _overlayViewModels = new HashMap<Overlay, ContentViewModel>();

    @Inject
    public FolioViewModel(SignalFactory signalFactory) {
        _currentFolioChangedSignal = signalFactory.createSignal();
    }

    public Folio getCurrentFolio() {
        return _currentFolio;
    }

    public void setCurrentFolio(Folio currentFolio) {
        Folio previousFolio = _currentFolio;
        _currentFolio = currentFolio;
        // Dispatches on every set, even when the same folio is set again. Example: setting A and
        // then B sends (null, A) and then (A, B).
        _currentFolioChangedSignal.dispatch(new ChangeSignalMessage<Folio>(previousFolio, currentFolio));
    }

    public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
        return _currentFolioChangedSignal;
    }

    /**
     * The overlay's view model, made on the first call and kept for the later ones.
     */
    public synchronized ContentViewModel getOverlay(Overlay overlay, Article article) {
        // Synchronized so two threads asking for the same overlay get one shared model, not two.
        ContentViewModel viewModel = _overlayViewModels.get(overlay);
        if (viewModel == null) {
            // Only the first call for an overlay decides its model. A later call with a different
            // article gets the model that holds the first article.
            viewModel = overlay instanceof VideoOverlay ? new VideoOverlayViewModel((VideoOverlay)overlay, article) : new ContentViewModel();
            _overlayViewModels.put(overlay, viewModel);
        }
        return viewModel;
    }
}
