/*
 * A singleton with an empty injectable constructor and a static BitmapUtils field marked for
 * injection.
 */
package com.prironix.timecenter.image;

import com.prironix.timecenter.utils.BitmapUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BitmapFactory {
    @Inject static BitmapUtils _bitmapUtils;

    @Inject
    public BitmapFactory() {
    }
}
