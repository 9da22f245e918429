package com.prironix.timecenter.content;

import android.graphics.Bitmap;

/**
 * Makes the bitmap of one asset.
 */
public interface IRenderer {
    Bitmap render();
}
