/*
 * Holds the Runnables that overlay bindings run. OpenLinkActionTask opens an OpenLinkAction's uri
 * through an ACTION_VIEW intent, and first shows an OK/Cancel dialog when the action asks for
 * confirmation.
 */
package com.prironix.timecenter.content.overlays.binding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prironix.timecenter.R;
import com.prironix.timecenter.foliomodel.OpenLinkAction;

/**
 * The tasks that overlay bindings run.
 */
public class OverlayActionTasks {
    /**
     * Opens the action's link, after the reader says yes where the action asks for confirmation.
     */
    public static class OpenLinkActionTask implements Runnable {
        private final Context _context;
        private final OpenLinkAction _action;

        public OpenLinkActionTask(Context context, OpenLinkAction action) {
            _context = context;
            _action = action;
        }

        @Override
        public void run() {
            // With confirmation, run() returns once the dialog is shown. The link opens later from
            // the OK click, and Cancel closes the dialog without opening anything.
            if (_action.requestNavigationConfirmation) {
                new AlertDialog.Builder(_context)
                        .setMessage(R.string.confirm_navigation)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openLink();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                openLink();
            }
        }

        private void openLink() {
            // If no installed activity handles the uri, startActivity throws
            // ActivityNotFoundException, and this method does not catch it.
            _context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_action.uri)));
        }
    }

    /**
     * A class with no fields or methods.
     */
    public static class ParallelActionTask {
    }
}
