/*
 * Declares DownloadManager, an interface with no methods that StackDownloadManager implements.
 */
package com.prironix.timecenter.library.operation;

public interface DownloadManager {
}
