/*
 * Holds a statically injected SignalFactory and has no other members.
 */
package com.prironix.timecenter.model;

import com.prironix.timecenter.signal.SignalFactory;

import javax.inject.Inject;

public class Subscription {
    @Inject static SignalFactory _signalFactory;
}
