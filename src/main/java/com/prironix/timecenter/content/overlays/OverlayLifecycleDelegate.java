/*
 * Extends the content lifecycle of an overlay view with auto-start and binding-service
 * registration. Auto-start calls onAutoStart once the content is in view, focused and free of
 * visibility blockers. It runs through a DelayedStarter, either inline, on the starter executor,
 * or after a delay. Moving near or far, a manual start or a pause of a FolioActivity cancels a
 * pending starter, and unfocusing discards it. Entering view, near or far registers the overlay
 * with the binding service, while exiting far unregisters it and detaches the paused-activity
 * handler. Registration casts _content to IOverlayView, so the content passed in must be one.
 */
package com.prironix.timecenter.content.overlays;

import android.app.Activity;

import com.prironix.timecenter.content.LoadPriority;
import com.prironix.timecenter.content.delegates.ContentLifecycleDelegate;
import com.prironix.timecenter.content.delegates.IContentLifecycle;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.foliomodel.Overlay;
import com.prironix.timecenter.folioview.FolioActivity;
import com.prironix.timecenter.folioview.controller.WindowLocation;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;

import java.util.concurrent.Executor;

/**
 * Handles lifecycle changes for an {@link IOverlayView}.
 */
public class OverlayLifecycleDelegate extends ContentLifecycleDelegate {
    /**
     * This constructor has no binding service, so registration and unregistration do nothing for
     * this delegate.
     */
    public OverlayLifecycleDelegate(IOverlayView content, boolean canAutoStart, int autoStartDelayInMillis, Executor starterExecutor, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
        this(content, null, canAutoStart, autoStartDelayInMillis, starterExecutor, activityLifecycleService, signalFactory);
    }

    /**
     * When an activity service is given, the pause handler is added to its signal at construction
     * and removed only in onExitFar.
     */
    public OverlayLifecycleDelegate(IOverlayView content, OverlayBindingActionService bindingService, boolean canAutoStart, int autoStartDelayInMillis, Executor starterExecutor, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
        super(content, LoadPriority.ContentType.OVERLAY, signalFactory);
        _bindingService = bindingService;
        _autoStart = canAutoStart;
        _autoStartDelay = autoStartDelayInMillis;
        _executor = starterExecutor;
        if (activityLifecycleService != null) {
            _activityLifecycleService = activityLifecycleService;
            _activityPausedHandler = new Signal.Handler<Activity>() {

                @Override
                public void onDispatch(Activity obj) {
                    // Pauses of other activity types leave a pending auto-start alone.
                    if (obj instanceof FolioActivity) {
                        cancelAutoStart();
                    }
                }
            };
            _activityLifecycleService.getActivityPausedSignal().add(_activityPausedHandler);
        }  else {
            _activityLifecycleService = null;
            _activityPausedHandler = null;
        }
    }

    /**
     * Auto-start is disabled and no pause handler is installed, so only binding registration and
     * the base lifecycle apply.
     */
    public OverlayLifecycleDelegate(IOverlayView content, OverlayBindingActionService bindingService, SignalFactory signalFactory) {
        this(content, bindingService, false, 0, null, null, signalFactory);
    }

    @Override
    public void onInView() {
        // autoStart runs after the base transition so that canAutoStart reads the state the base
        // class leaves behind.
        registerWithBindingService();
        super.onInView();
        autoStart();
    }

    /**
     * Subclasses override this to begin playback or animation. It runs inside DelayedStarter.run,
     * so it may be called on the executor's thread while that starter's lock is held.
     */
    public void onAutoStart() {
        // Base class doesn't do anything
    }

    /**
     * Outside IN_VIEW this only logs. Inside it, the only effect here is cancelling a pending
     * auto-start so it cannot fire after the manual start.
     */
    public void manuallyStart() {
        if (_state != IContentLifecycle.LifecycleState.IN_VIEW) {
            DpsLog.e(DpsLogCategory.OVERLAYS, "OverlayLifecycleDelegate.manuallyStart(%s) _state(%s) != LifecycleState.IN_VIEW", _content.getClass().getSimpleName(), _state);

            return;
        }

        cancelAutoStart();
    }

    @Override
    public void onNear(int currentIndex, WindowLocation windowLocation) {
        registerWithBindingService();
        super.onNear(currentIndex, windowLocation);
        cancelAutoStart();
    }

    @Override
    public void onFar(int currentIndex, WindowLocation windowLocation) {
        registerWithBindingService();
        super.onFar(currentIndex, windowLocation);
        cancelAutoStart();
    }

    @Override
    public void onExitFar() {
        super.onExitFar();
        cancelAutoStart();
        unregisterWithBindingService();
        if (_activityLifecycleService != null) {
            _activityLifecycleService.getActivityPausedSignal().remove(_activityPausedHandler);
        }
    }

    @Override
    public void onFocus() {
        super.onFocus();
        autoStart();
    }

    @Override
    public void onUnfocus() {
        super.onUnfocus();
        resetAutoStart();
    }

    /**
     * Removing a blocker can make canAutoStart true, so an auto-start is attempted again; the base
     * class's result is passed through unchanged.
     */
    @Override
    public boolean removeVisibilityBlocker(Object blocker) {
        boolean unblocked = super.removeVisibilityBlocker(blocker);
        autoStart();
        return unblocked;
    }

    protected boolean canAutoStart() {
        return _state == IContentLifecycle.LifecycleState.IN_VIEW
                && _isFocused
                && _visibilityBlockers.isEmpty();
    }

    /**
     * Nothing happens when auto-start is disabled or a starter is already held. A starter that has
     * already run stays held after cancelAutoStart, so it will not fire again until resetAutoStart
     * clears it.
     */
    private void autoStart() {
        if (!_autoStart) {
            return;
        }

        if (_starter == null) {
            if (canAutoStart()) {
                // A zero or negative delay gives a starter that skips waiting. It runs on the
                // executor when one exists, otherwise synchronously on the calling thread.
                if (_autoStartDelay <= 0) {
                    // Auto start right away
                    // wait 0 millis to let the current method on the stack complete before this starts in another executor
                    _starter = new DelayedStarter(0);
                    if (_executor != null) {
                        _executor.execute(_starter);
                    }
                    else {
                        // But if no executor, just do it here
                        _starter.run();
                    }
                }
                else {
                    // Auto start after a delay
                    _starter = new DelayedStarter(_autoStartDelay);
                    // A positive delay needs a non-null executor at this point; the three-argument
                    // constructor always passes a delay of 0, so it never reaches here.
                    _executor.execute(_starter);
                }
            }
        }
    }

    /**
     * Unlike cancelAutoStart, this drops the starter even if it has already fired, so a later
     * autoStart, for example on refocus, can schedule a new one.
     */
    protected void resetAutoStart() {
        if (_starter != null) {
            _starter.cancel();
            _starter = null;
        }
    }

    /**
     * The starter is only released when cancel reports it had not yet started.
     */
    private void cancelAutoStart() {
        if (_starter != null && _starter.cancel()) {
            _starter = null;
        }
    }

    /**
     * The overlay is registered together with the content's view, so the view must already exist
     * whenever a lifecycle callback calls this.
     */
    private void registerWithBindingService() {
        if (_bindingService != null) {
            Article article = ((IOverlayView)_content).getArticle();
            Overlay overlay = ((IOverlayView)_content).getData();

            _bindingService.registerOverlay(article, overlay, _content.getView());
        }
    }

    private void unregisterWithBindingService() {
        if (_bindingService != null) {
            Article article = ((IOverlayView)_content).getArticle();
            Overlay overlay = ((IOverlayView)_content).getData();

            _bindingService.unregisterOverlay(article, overlay);
        }
    }

    // This class allows for an auto-start to be canceled
    private class DelayedStarter implements Runnable {
        public DelayedStarter(int delayInMillis) {
            _delay = delayInMillis;
        }

        /**
         * wait releases this starter's lock, so cancel can enter, set _canceled and call notifyAll
         * to end the wait early; an interrupt also ends it early. For example, with a 500 ms delay
         * and a cancel at 200 ms, the starter wakes, sees _canceled and never starts. Visibility
         * blockers are not rechecked here.
         */
        @Override
        public synchronized void run() {
            if (_delay > 0) {
                try {
                    wait(_delay);
                } catch (InterruptedException ignored) {}
            }

            if (!_canceled && _state == IContentLifecycle.LifecycleState.IN_VIEW && _isFocused) {
                _hasStarted = true;
                onAutoStart();
            }
        }

        /**
         * Being synchronized with run, a cancel during onAutoStart waits until it returns and then
         * reports false.
         */
        public synchronized boolean cancel() {
            _canceled = true;
            notifyAll();
            return !_hasStarted;
        }

        private int _delay;
        private boolean _canceled = false;
        private boolean _hasStarted = false;
    }

    private boolean _autoStart;
    private int _autoStartDelay;
    private Executor _executor;
    /**
     * This holds the pending starter, or one that has already fired; null means a new auto-start
     * may be scheduled.
     */
    private DelayedStarter _starter;
    final private ActivityLifecycleService _activityLifecycleService;
    final private Signal.Handler<Activity> _activityPausedHandler;
    private OverlayBindingActionService _bindingService;
}
