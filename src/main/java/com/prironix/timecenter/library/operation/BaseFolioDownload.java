/*
 * Holds a statically injected DownloadManager that all instances of the class share.
 */
package com.prironix.timecenter.library.operation;

import javax.inject.Inject;

public class BaseFolioDownload {
    @Inject static DownloadManager _downloadManager;
}
