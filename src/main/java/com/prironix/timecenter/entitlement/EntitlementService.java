/*
 * A singleton AuthenticationProvider that has only an empty injectable constructor.
 */
package com.prironix.timecenter.entitlement;

import com.prironix.timecenter.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EntitlementService implements AuthenticationProvider {
    @Inject
    public EntitlementService() {
    }
}
