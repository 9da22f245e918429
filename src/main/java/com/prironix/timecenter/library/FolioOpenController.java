package com.prironix.timecenter.library;

import android.content.Context;
import android.content.Intent;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.folioview.FolioActivity;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.library.model.LibraryModel;
import com.prironix.timecenter.model.Folio;

import javax.inject.Inject;

/**
 * Opens a folio of the library on the reading screen.
 */
public class FolioOpenController {
    private final Context _context;
    private final LibraryModel _libraryModel;
    private final FolioViewModel _folioViewModel;

    @Inject
    public FolioOpenController(Context context, LibraryModel libraryModel, FolioViewModel folioViewModel) {
        _context = context;
        _libraryModel = libraryModel;
        _folioViewModel = folioViewModel;
    }

    /**
     * Makes the library's folio with this id the current one and starts FolioActivity on it. An id
     * the library doesn't hold, or a folio with no article, opens nothing.
     */
    public void openFolio(String folioId) {
        Folio folio = _libraryModel.getFolios().get(folioId);
        if (folio == null || folio.getArticles().isEmpty()) {
            DpsLog.w(DpsLogCategory.FOLIO_VIEW, "FolioOpenController.openFolio: nothing to open for folio %s", folioId);
            return;
        }
        _folioViewModel.setCurrentFolio(folio);
        _context.startActivity(new Intent(_context, FolioActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
