/*
 * Holds a statically injected SignalFactory and has no other members.
 */
package com.prironix.timecenter.signal.collection;

import com.prironix.timecenter.signal.SignalFactory;

import javax.inject.Inject;

public class SignalingArrayList {
    @Inject static SignalFactory _signalFactory;
}
