/*
 * A singleton StaticJsApiService named authenticationService, which is also the path in its init
 * JSON.
 */
package com.prironix.timecenter.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationApi extends StaticJsApiService {
    @Inject
    public AuthenticationApi() {
    }

    @Override
    public String getName() {
        return "authenticationService";
    }
}
