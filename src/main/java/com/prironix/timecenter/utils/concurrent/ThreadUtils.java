/*
 * Checks whether code is on the main thread, posts work to the main thread through a Handler bound
 * to the main Looper, and builds thread factories that number their threads.
 */
package com.prironix.timecenter.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadUtils {
    private final Handler _mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public ThreadUtils() {
    }

    public boolean isMainThread() {
        // myLooper returns null on a thread without a Looper, so such threads count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void runOnUiThread(Runnable runnable) {
        // This always posts, even when called on the main thread, so the runnable runs later and
        // never inline.
        _mainHandler.post(runnable);
    }

    /**
     * Names each thread after the given name and its number, as in "ScheduledExecutor-1".
     */
    public static ThreadFactory getNamedThreadFactory(final String name) {
        return new ThreadFactory() {
            // Each factory has its own counter. incrementAndGet makes the first thread name-1, the
            // next name-2, and keeps the numbers unique when threads are created concurrently.
            private final AtomicInteger _count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name + "-" + _count.incrementAndGet());
            }
        };
    }
}
