package com.prironix.timecenter;

import android.app.Activity;
import android.os.Bundle;

import com.prironix.timecenter.library.HtmlLibraryView;

/**
 * The launcher: shows the library page.
 */
public class LibraryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new HtmlLibraryView(this));
    }
}
