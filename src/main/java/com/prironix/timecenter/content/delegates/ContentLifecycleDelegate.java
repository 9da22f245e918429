/*
 * Holds one content's lifecycle state, focus flag, set of visibility blockers and ready state.
 * Lifecycle and focus calls update this delegate first and then go on to each child's delegate, in
 * the order the children were added, so a tree of delegates moves together. Ready state is
 * separate from lifecycle state: the lifecycle calls here never change it. Only setReadyState
 * changes it, and it dispatches the owning content on its signal when the value actually changes.
 */
package com.prironix.timecenter.content.delegates;

import com.prironix.timecenter.content.IContent;
import com.prironix.timecenter.content.LoadPriority;
import com.prironix.timecenter.folioview.controller.WindowLocation;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps a content's lifecycle state, focus, visibility blockers and ready state, and tells the
 * ready handlers when the ready state changes. Each lifecycle call goes on to the children added
 * to it, after this delegate's own state has changed.
 */
public class ContentLifecycleDelegate implements IContentLifecycle {
    protected final IContent _content;
    protected final LoadPriority.ContentType _contentType;
    /**
     * A new delegate starts as EXITED, the same state that onExitFar returns it to.
     */
    protected volatile LifecycleState _state = LifecycleState.EXITED;
    protected volatile boolean _isFocused = false;
    /**
     * A synchronized set, so adds and removes from different threads stay consistent. Adding the
     * same blocker twice keeps a single entry.
     */
    protected final Set<Object> _visibilityBlockers = Collections.synchronizedSet(new HashSet<Object>());

    /**
     * Volatile, so a handler or another thread that reads getReadyState sees the latest value that
     * was set.
     */
    private volatile ReadyState _readyState = ReadyState.NOT_READY;
    private final Signal<IContent> _readyToDisplaySignal;
    /**
     * There is no duplicate check: a child added twice receives every lifecycle call twice.
     */
    private final List<IContent> _children = new ArrayList<IContent>();

    public ContentLifecycleDelegate(IContent content, LoadPriority.ContentType contentType, SignalFactory signalFactory) {
        _content = content;
        _contentType = contentType;
        // Each delegate owns its own signal, so ready handlers only hear about this content.
        _readyToDisplaySignal = signalFactory.createSignal();
    }

    /**
     * A content made of others adds them here: its layers, or the overlays of the state it shows.
     */
    public void addChild(IContent child) {
        _children.add(child);
    }

    @Override
    public void onFar(int currentIndex, WindowLocation windowLocation) {
        // The state is set before the call is forwarded, so a child that reads its parent sees FAR
        // already in place.
        _state = LifecycleState.FAR;
        for (IContent child : _children) child.getLifecycleDelegate().onFar(currentIndex, windowLocation);
    }

    @Override
    public void onNear(int currentIndex, WindowLocation windowLocation) {
        _state = LifecycleState.NEAR;
        for (IContent child : _children) child.getLifecycleDelegate().onNear(currentIndex, windowLocation);
    }

    @Override
    public void onInView() {
        _state = LifecycleState.IN_VIEW;
        for (IContent child : _children) child.getLifecycleDelegate().onInView();
    }

    @Override
    public void onExitFar() {
        // The state returns to EXITED. Ready state is untouched here, so subclasses such as
        // AssetView's reset it themselves.
        _state = LifecycleState.EXITED;
        for (IContent child : _children) child.getLifecycleDelegate().onExitFar();
    }

    @Override
    public void onFocus() {
        // Focus is tracked apart from the lifecycle state: focusing does not change _state.
        _isFocused = true;
        for (IContent child : _children) child.getLifecycleDelegate().onFocus();
    }

    @Override
    public void onUnfocus() {
        _isFocused = false;
        for (IContent child : _children) child.getLifecycleDelegate().onUnfocus();
    }

    @Override
    public void addVisibilityBlocker(Object blocker) {
        _visibilityBlockers.add(blocker);
    }

    @Override
    public boolean removeVisibilityBlocker(Object blocker) {
        // Removing a blocker that is not present is allowed. With only blocker A held, removing B
        // returns false and removing A returns true.
        _visibilityBlockers.remove(blocker);
        return _visibilityBlockers.isEmpty();
    }

    @Override
    public ReadyState getReadyState() {
        return _readyState;
    }

    /**
     * Dispatches the content to the ready handlers when the state changes.
     */
    public void setReadyState(ReadyState readyState) {
        // Dispatches only on a change. For example, NOT_READY to READY_TO_DISPLAY dispatches, a
        // second READY_TO_DISPLAY does nothing, and going back to NOT_READY dispatches again.
        if (_readyState != readyState) {
            _readyState = readyState;
            // The field is written before the dispatch, and handlers receive only the content, so
            // they read the new value through getReadyState.
            _readyToDisplaySignal.dispatch(_content);
        }
    }

    @Override
    public void addReadyToDisplayHandler(Signal.Handler<IContent> handler) {
        _readyToDisplaySignal.add(handler);
    }

    @Override
    public void removeReadyToDisplayHandler(Signal.Handler<IContent> handler) {
        _readyToDisplaySignal.remove(handler);
    }
}
