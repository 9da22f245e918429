/*
 * An empty class with no fields, constructors or methods.
 */
package com.prironix.timecenter.foliomodel.parser;

public class FolioXmlReader {
}
