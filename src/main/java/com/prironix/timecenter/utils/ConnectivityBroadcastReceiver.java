/*
 * Declares ConnectivityBroadcastReceiver, a class with no fields or methods.
 */
package com.prironix.timecenter.utils;

public class ConnectivityBroadcastReceiver {
}
