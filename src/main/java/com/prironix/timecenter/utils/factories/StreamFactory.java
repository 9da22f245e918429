/*
 * Declares StreamFactory, a class with no fields or methods.
 */
package com.prironix.timecenter.utils.factories;

public class StreamFactory {
}
