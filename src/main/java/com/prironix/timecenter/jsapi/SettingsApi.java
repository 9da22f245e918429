/*
 * A singleton StaticJsApiService named settingsService, which is also the path in its init JSON.
 */
package com.prironix.timecenter.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsApi extends StaticJsApiService {
    @Inject
    public SettingsApi() {
    }

    @Override
    public String getName() {
        return "settingsService";
    }
}
