/*
 * Declares SettingsActivity, a class with no fields or methods.
 */
package com.prironix.timecenter.library.settings;

public class SettingsActivity {
}
