/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.entitlement;

public class DirectEntitlementService {
}
