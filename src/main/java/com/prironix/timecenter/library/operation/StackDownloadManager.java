/*
 * Implements DownloadManager; its constructor takes the MainApplication and has an empty body.
 */
package com.prironix.timecenter.library.operation;

import com.prironix.timecenter.MainApplication;

public class StackDownloadManager implements DownloadManager {
    public StackDownloadManager(MainApplication application) {
    }
}
