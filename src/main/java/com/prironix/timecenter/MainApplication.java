/*
 * Keeps the running application in a static field and, when the process starts, builds a Dagger
 * object graph from ApplicationModule and then fills static injections from it. Both static
 * getters return the same instance, and they return null until onCreate has run.
 */
package com.prironix.timecenter;

import android.app.Application;
import android.content.Context;

import dagger.ObjectGraph;

/**
 * The application: builds the dependency graph from ApplicationModule when the process starts.
 */
public class MainApplication extends Application {
    private static MainApplication _instance;
    private ObjectGraph _applicationGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the graph is built, so getAppContext and getApplication already return
        // this instance while ApplicationModule and the static injections are set up.
        _instance = this;
        _applicationGraph = ObjectGraph.create(new ApplicationModule(this));
        _applicationGraph.injectStatics();
    }

    public static Context getAppContext() {
        return _instance;
    }

    public static MainApplication getApplication() {
        return _instance;
    }

    public ObjectGraph getApplicationGraph() {
        return _applicationGraph;
    }
}
