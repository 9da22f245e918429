/*
 * A singleton StaticJsApiService named analyticsService, which is also the path in its init JSON.
 */
package com.prironix.timecenter.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsApi extends StaticJsApiService {
    @Inject
    public AnalyticsApi() {
    }

    @Override
    public String getName() {
        return "analyticsService";
    }
}
