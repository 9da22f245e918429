/*
 * An immutable link action: the uri string to open, and whether OpenLinkActionTask asks the reader
 * before opening it.
 */
package com.prironix.timecenter.foliomodel;

public class OpenLinkAction {
    public final String uri;
    public final boolean requestNavigationConfirmation;

    public OpenLinkAction(String uri, boolean requestNavigationConfirmation) {
        this.uri = uri;
        this.requestNavigationConfirmation = requestNavigationConfirmation;
    }
}
