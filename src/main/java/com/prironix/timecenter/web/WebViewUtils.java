/*
 * Declares WebViewUtils, a class with no fields or methods.
 */
package com.prironix.timecenter.web;

public class WebViewUtils {
}
