/*
 * Registers itself for the application's activity lifecycle callbacks when constructed. Only the
 * pause callback does anything: it passes the paused activity to the handlers of one signal, and
 * the other callbacks are empty.
 */
package com.prironix.timecenter.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signals the pause of every activity of the application.
 */
@Singleton
public class ActivityLifecycleService implements Application.ActivityLifecycleCallbacks {
    private final Signal<Activity> _activityPausedSignal;

    @Inject
    public ActivityLifecycleService(Application application, SignalFactory signalFactory) {
        // The signal is created before the service registers, so no callback can reach
        // onActivityPaused while the final field is still unset.
        _activityPausedSignal = signalFactory.createSignal();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Handlers added here run synchronously inside onActivityPaused, on the thread that delivers
     * that callback, in the order they were added.
     */
    public Signal<Activity> getActivityPausedSignal() {
        return _activityPausedSignal;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        _activityPausedSignal.dispatch(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
