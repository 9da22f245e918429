/*
 * Extends HashMap so that put and remove also dispatch the affected value, wrapped in a
 * one-element list, on the add signal or the remove signal.
 */
package com.prironix.timecenter.signal.collection;

import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SignalingHashMap<K, V> extends HashMap<K, V> implements SignalingMap<K, V> {
    @Inject static SignalFactory _signalFactory;

    /**
     * Both signals are created during construction from the static factory, so the factory must be
     * injected before any map is made.
     */
    private final Signal<List<V>> _addSignal = _signalFactory.createSignal();
    private final Signal<List<V>> _removeSignal = _signalFactory.createSignal();

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        // This dispatches on every call to put, including one that replaces an existing value;
        // handlers receive the new value, not the previous one.
        _addSignal.dispatch(Collections.singletonList(value));
        return previous;
    }

    @Override
    public V remove(Object key) {
        // The key is checked first because a null result cannot tell an absent key from one mapped
        // to null. Removing an absent key dispatches nothing.
        boolean present = containsKey(key);
        V removed = super.remove(key);
        if (present) {
            _removeSignal.dispatch(Collections.singletonList(removed));
        }
        return removed;
    }

    @Override
    public Signal<List<V>> getAddSignal() {
        return _addSignal;
    }

    @Override
    public Signal<List<V>> getRemoveSignal() {
        return _removeSignal;
    }

    @Override
    public Map<K, V> clone() {
        // The copy is a plain HashMap, so it carries no signals.
        return new HashMap<K, V>(this);
    }
}
