/*
 * A singleton with an empty injectable constructor and a static FolioViewModel field marked for
 * injection.
 */
package com.prironix.timecenter.folioview.controller;

import com.prironix.timecenter.folioview.model.FolioViewModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FolioViewUtils {
    @Inject static FolioViewModel _folioViewModel;

    @Inject
    public FolioViewUtils() {
    }
}
