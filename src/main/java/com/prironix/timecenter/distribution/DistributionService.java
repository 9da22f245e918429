/*
 * A singleton AuthenticationProvider that has only an empty injectable constructor.
 */
package com.prironix.timecenter.distribution;

import com.prironix.timecenter.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DistributionService implements AuthenticationProvider {
    @Inject
    public DistributionService() {
    }
}
