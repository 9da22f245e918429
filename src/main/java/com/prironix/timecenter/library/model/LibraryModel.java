/*
 * Holds one injected, application-wide map from folio id to Folio. Listeners can follow additions
 * and removals through the map's signals.
 */
package com.prironix.timecenter.library.model;

import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.signal.collection.SignalingHashMap;
import com.prironix.timecenter.signal.collection.SignalingMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The library's folios by id.
 */
@Singleton
public class LibraryModel {
    private final SignalingMap<String, Folio> _folios = new SignalingHashMap<String, Folio>();

    @Inject
    public LibraryModel() {
    }

    /**
     * Returns the live map, so callers change the model by editing it directly.
     */
    public SignalingMap<String, Folio> getFolios() {
        return _folios;
    }
}
