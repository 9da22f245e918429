/*
 * Reads a boolean flag from the default shared preferences of the context it is built with. The
 * content viewer check reads false until a true value is stored under the contentViewer key.
 */
package com.prironix.timecenter.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The application's settings, kept in its shared preferences.
 */
@Singleton
public class SettingsService {
    public static final String CONTENT_VIEWER_KEY = "contentViewer";

    private final SharedPreferences _preferences;

    @Inject
    public SettingsService(Context context) {
        // Looked up once at construction; every later read goes to this same preferences object.
        _preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isAdobeContentViewer() {
        return _preferences.getBoolean(CONTENT_VIEWER_KEY, false);
    }
}
