/*
 * Declares FolioPreviewProvider, a class with no fields or methods.
 */
package com.prironix.timecenter.library.preview;

public class FolioPreviewProvider {
}
