/*
 * Declares FolioFactory, a class with no fields or methods.
 */
package com.prironix.timecenter.model;

public class FolioFactory {
}
