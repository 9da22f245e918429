package com.prironix.timecenter.signal.collection;

import com.prironix.timecenter.signal.Signal;

import java.util.List;
import java.util.Map;

/**
 * A map that signals the values added to it and removed from it.
 */
public interface SignalingMap<K, V> extends Map<K, V> {
    Signal<List<V>> getAddSignal();

    Signal<List<V>> getRemoveSignal();

    Map<K, V> clone();
}
