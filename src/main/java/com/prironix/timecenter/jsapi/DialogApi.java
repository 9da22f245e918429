/*
 * A singleton StaticJsApiService named dialogService, which is also the path in its init JSON.
 */
package com.prironix.timecenter.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DialogApi extends StaticJsApiService {
    @Inject
    public DialogApi() {
    }

    @Override
    public String getName() {
        return "dialogService";
    }
}
