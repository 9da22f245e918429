/*
 * Declares LibraryViewModel, a class with no fields or methods.
 */
package com.prironix.timecenter.library.model;

public class LibraryViewModel {
}
