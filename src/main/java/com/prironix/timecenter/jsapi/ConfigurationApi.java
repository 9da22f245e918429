/*
 * A singleton StaticJsApiService named configurationService, which is also the path in its init
 * JSON.
 */
package com.prironix.timecenter.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigurationApi extends StaticJsApiService {
    @Inject
    public ConfigurationApi() {
    }

    @Override
    public String getName() {
        return "configurationService";
    }
}
