/*
 * Declares Subscribe, a class with no fields or methods.
 */
package com.prironix.timecenter.library.operation;

public class Subscribe {
}
