/*
 * Declares HttpUrlConnectionFactory, a class with no fields or methods.
 */
package com.prironix.timecenter.net;

public class HttpUrlConnectionFactory {
}
