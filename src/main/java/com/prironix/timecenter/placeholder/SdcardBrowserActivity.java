/*
 * Declares SdcardBrowserActivity, a class with no fields or methods.
 */
package com.prironix.timecenter.placeholder;

public class SdcardBrowserActivity {
}
