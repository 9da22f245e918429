/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.folioview.toc;

public class TocListAdapter {
}
