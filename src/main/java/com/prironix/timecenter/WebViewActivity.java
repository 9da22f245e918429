/*
 * Declares a public class with no fields or methods of its own.
 */
package com.prironix.timecenter;

public class WebViewActivity {
}
