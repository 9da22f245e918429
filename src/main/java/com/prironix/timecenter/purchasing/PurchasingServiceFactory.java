/*
 * Declares PurchasingServiceFactory, a class with no fields or methods.
 */
package com.prironix.timecenter.purchasing;

public class PurchasingServiceFactory {
}
