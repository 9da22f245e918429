// Stand-in for the PDF engine's application class, which can't be had here: it only holds the
// context that the graph's static injection gives it.
package com.adobe.reader;

import android.content.Context;

import javax.inject.Inject;

public class ARApp {
    @Inject static Context _context;
}
