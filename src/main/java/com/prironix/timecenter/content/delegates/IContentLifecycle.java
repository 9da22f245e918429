package com.prironix.timecenter.content.delegates;

import com.prironix.timecenter.content.IContent;
import com.prironix.timecenter.folioview.controller.WindowLocation;
import com.prironix.timecenter.signal.Signal;

/**
 * The lifecycle of a content: far from view, near it, in view, and out of reach again.
 */
public interface IContentLifecycle {
    enum LifecycleState {
        EXITED, FAR, NEAR, IN_VIEW
    }

    /**
     * Compared by ordinal: a content is at least as ready as a state of a lower ordinal.
     */
    enum ReadyState {
        NOT_READY, READY_TO_DISPLAY
    }

    void onFar(int currentIndex, WindowLocation windowLocation);

    void onNear(int currentIndex, WindowLocation windowLocation);

    void onInView();

    void onExitFar();

    void onFocus();

    void onUnfocus();

    void addVisibilityBlocker(Object blocker);

    /**
     * Returns true when no blocker is left.
     */
    boolean removeVisibilityBlocker(Object blocker);

    ReadyState getReadyState();

    void addReadyToDisplayHandler(Signal.Handler<IContent> handler);

    void removeReadyToDisplayHandler(Signal.Handler<IContent> handler);
}
