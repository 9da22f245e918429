/*
 * Provides an injectable singleton with an empty constructor and no other members.
 */
package com.prironix.timecenter.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaUtils {
    @Inject
    public MediaUtils() {
    }
}
