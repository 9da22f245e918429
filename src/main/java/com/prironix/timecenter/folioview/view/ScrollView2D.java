/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.folioview.view;

public class ScrollView2D {
}
