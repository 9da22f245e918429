/*
 * Declares an empty public class that has only the implicit default constructor.
 */
package com.prironix.timecenter;

public class HtmlLibraryFragment {
}
