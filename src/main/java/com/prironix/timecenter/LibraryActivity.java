/*
 * Declares a public class with no fields or methods of its own.
 */
package com.prironix.timecenter;

import android.app.Activity;
import android.os.Bundle;

import com.prironix.timecenter.library.HtmlLibraryView;

/**
 * The launcher: shows the library page.
 */
public class LibraryActivity extends Activity {
    private HtmlLibraryView _libraryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _libraryView = new HtmlLibraryView(this);
        setContentView(_libraryView);
    }

    @Override
    protected void onDestroy() {
        _libraryView.destroy();
        super.onDestroy();
    }
}
