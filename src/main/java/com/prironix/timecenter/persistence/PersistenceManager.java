/*
 * Declares PersistenceManager, a class with no fields or methods.
 */
package com.prironix.timecenter.persistence;

public class PersistenceManager {
}
