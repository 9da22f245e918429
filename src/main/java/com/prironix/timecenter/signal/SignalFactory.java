/*
 * Provides an injected singleton that returns a new Signal with no handlers, of any message type,
 * on each call.
 */
package com.prironix.timecenter.signal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SignalFactory {
    @Inject
    public SignalFactory() {
    }

    public <T> Signal<T> createSignal() {
        return new Signal<T>();
    }
}
