/*
 * Adapts the injected ScheduledExecutorService to the plain Executor interface as one shared
 * singleton.
 */
package com.prironix.timecenter.utils.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs tasks on the application's scheduled executor.
 */
@Singleton
public class BackgroundExecutor implements Executor {
    private final ScheduledExecutorService _executorService;

    @Inject
    public BackgroundExecutor(ScheduledExecutorService executorService) {
        _executorService = executorService;
    }

    @Override
    public void execute(Runnable command) {
        // The command runs with no delay. A rejection by the service, for example after shutdown,
        // surfaces as its RejectedExecutionException in the caller.
        _executorService.execute(command);
    }
}
