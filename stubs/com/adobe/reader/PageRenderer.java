// Stand-in for the PDF engine's page renderer, which can't be had here: it parses nothing and
// gives a plain white page of the size asked for.
package com.adobe.reader;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PageRenderer {
    public static Bitmap renderPage(String path, int pageIndex, int width, int height) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        return page;
    }
}
