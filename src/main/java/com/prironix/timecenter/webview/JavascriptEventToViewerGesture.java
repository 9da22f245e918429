/*
 * Declares JavascriptEventToViewerGesture, a class with no fields or methods.
 */
package com.prironix.timecenter.webview;

public class JavascriptEventToViewerGesture {
}
