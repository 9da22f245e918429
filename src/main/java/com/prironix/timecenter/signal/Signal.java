package com.prironix.timecenter.signal;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Dispatches a message to every handler added to it, in the order they were added.
 */
public class Signal<T> {
    public interface Handler<T> {
        void onDispatch(T message);
    }

    private final CopyOnWriteArraySet<Handler<T>> _handlers = new CopyOnWriteArraySet<Handler<T>>();

    public void add(Handler<T> handler) {
        _handlers.add(handler);
    }

    public void remove(Handler<T> handler) {
        _handlers.remove(handler);
    }

    public void dispatch(T message) {
        for (Handler<T> handler : _handlers) {
            handler.onDispatch(message);
        }
    }
}
