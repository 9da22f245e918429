/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.image;

public class BitmapPool {
}
