/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.instantviewing;

public class InstantDownloadUtils {
}
