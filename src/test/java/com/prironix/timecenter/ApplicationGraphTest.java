/*
 * Checks, under Robolectric, that the application graph built at app start supplies the expected
 * bindings. Each test injects a holder through a child graph made with plus(new TestModule());
 * TestModule's adapter lists both holders as injectable members. The tests compare instances
 * across two injections to show which bindings are held once, check that the content-viewer
 * preference picks the authentication provider, and check that the image disc cache ignores query
 * strings.
 */
package com.prironix.timecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prironix.timecenter.auth.AuthenticationProvider;
import com.prironix.timecenter.configuration.SettingsService;
import com.prironix.timecenter.distribution.DistributionService;
import com.prironix.timecenter.entitlement.EntitlementService;
import com.prironix.timecenter.library.operation.DownloadManager;
import com.prironix.timecenter.library.operation.StackDownloadManager;
import com.prironix.timecenter.persistence.ApplicationOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

import dagger.ObjectGraph;

@RunWith(RobolectricTestRunner.class)
public class ApplicationGraphTest {
    /**
     * One field per binding under test. A second holder is injected so that instance identity can
     * be compared between two injections.
     */
    static class Holder {
        @Inject Application application;
        @Inject MainApplication mainApplication;
        @Inject Context context;
        @Inject Resources resources;
        @Inject ObjectGraph graph;
        @Inject ApplicationOpenHelper openHelper;
        @Inject DownloadManager downloadManager;
        @Inject ConnectivityManager connectivityManager;
        @Inject AuthenticationProvider authenticationProvider;
        @Inject ImageLoader imageLoader;
        @Inject ScheduledExecutorService executorService;
    }

    /**
     * Carries only the two bindings the smaller tests read.
     */
    static class PartHolder {
        @Inject AuthenticationProvider authenticationProvider;
        @Inject ImageLoader imageLoader;
    }

    private static <T> T inject(T holder) {
        // Builds a new child graph on each call, so getting the same instance from two calls shows
        // the binding is held by the application graph itself.
        return MainApplication.getApplication().getApplicationGraph().plus(new TestModule()).inject(holder);
    }

    @Test
    public void theStartBuildsTheGraph() throws Exception {
        MainApplication app = (MainApplication)RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.getApplication());
        assertSame(app, MainApplication.getAppContext());

        Holder holder = inject(new Holder());
        Holder again = inject(new Holder());
        assertSame(app, holder.application);
        assertSame(app, holder.mainApplication);
        assertSame(app, holder.context);
        assertSame(app.getResources(), holder.resources);
        assertSame(app.getApplicationGraph(), holder.graph);
        // getWritableDatabase creates timecenter.db on first use, which also runs the helper's
        // empty onCreate.
        assertTrue(holder.openHelper.getWritableDatabase().isOpen());
        assertSame(holder.openHelper, again.openHelper);
        assertTrue(holder.downloadManager instanceof StackDownloadManager);
        assertSame(holder.downloadManager, again.downloadManager);
        assertSame(app.getSystemService(Context.CONNECTIVITY_SERVICE), holder.connectivityManager);
        // With the content-viewer preference unset in a fresh run, the injected provider is the
        // graph's EntitlementService.
        assertSame(app.getApplicationGraph().get(EntitlementService.class), holder.authenticationProvider);
        assertTrue(holder.imageLoader.isInited());
        // get blocks until the task has run on a pool thread. The name that thread reports must
        // contain ScheduledExecutor.
        String thread = holder.executorService.submit(() -> Thread.currentThread().getName()).get();
        assertTrue(thread, thread.contains("ScheduledExecutor"));
    }

    @Test
    public void theContentViewerSettingChoosesDistribution() {
        // commit writes synchronously, so the injection on the next line already sees the
        // preference turned on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(SettingsService.CONTENT_VIEWER_KEY, true).commit();
        AuthenticationProvider provider = inject(new PartHolder()).authenticationProvider;
        assertSame(MainApplication.getApplication().getApplicationGraph().get(DistributionService.class), provider);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(SettingsService.CONTENT_VIEWER_KEY, false).commit();
        // After the preference is switched back off, a later injection still returns the same
        // DistributionService, so the first choice is kept.
        assertSame(provider, inject(new PartHolder()).authenticationProvider);
    }

    @Test
    public void imageCacheNamesLeaveTheQueryOut() {
        DiscCacheAware cache = inject(new PartHolder()).imageLoader.getDiscCache();
        // Two URLs that differ only in their query resolve to the same cache entry, and the
        // query-less URL matches them too. A different path gives a different entry.
        assertEquals(cache.get("http://host/img/a.jpg?v=1"), cache.get("http://host/img/a.jpg?v=2"));
        assertEquals(cache.get("http://host/img/a.jpg"), cache.get("http://host/img/a.jpg?v=2"));
        assertNotEquals(cache.get("http://host/img/a.jpg"), cache.get("http://host/img/b.jpg"));
    }
}
