/*
 * A singleton whose only member is an empty injectable constructor.
 */
package com.prironix.timecenter.instantviewing;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InstantViewingUtils {
    @Inject
    public InstantViewingUtils() {
    }
}
