/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.folioview.cache;

public class ArticleCacheUtilities {
}
