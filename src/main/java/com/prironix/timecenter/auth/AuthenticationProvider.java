/*
 * Declares a public interface that declares no methods at all.
 */
package com.prironix.timecenter.auth;

public interface AuthenticationProvider {
}
