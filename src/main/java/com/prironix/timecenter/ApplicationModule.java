/*
 * Supplies application-wide objects to a Dagger 1 object graph and declares which classes that
 * graph may inject. It holds the MainApplication passed at construction and returns it as
 * Application, MainApplication and Context, and it derives Resources and the graph itself from it.
 * It also builds shared singletons: the database open helper, the download manager, an
 * animator-set factory, the connectivity service, the authentication provider, a configured image
 * loader and a scheduled thread pool. Some providers reach back into the application's graph, so
 * that graph must be available before they are first called: the open helper is injected through
 * it, and the authentication provider is looked up from it.
 */
package com.prironix.timecenter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.prironix.timecenter.analytics.AnalyticsAppStartCloseMonitor;
import com.prironix.timecenter.analytics.AnalyticsFolioController;
import com.prironix.timecenter.analytics.AnalyticsOverlayTrackingMonitor;
import com.prironix.timecenter.analytics.OmnitureTracker;
import com.prironix.timecenter.analytics.TrackerService;
import com.prironix.timecenter.analytics.TrackerServiceUtils;
import com.prironix.timecenter.analytics.overlays.OverlayStartTracker;
import com.prironix.timecenter.analytics.overlays.OverlayTracker;
import com.prironix.timecenter.analytics.overlays.VideoOverlayTracker;
import com.prironix.timecenter.auth.AuthProgressDialogFactory;
import com.prironix.timecenter.auth.AuthenticationFragment;
import com.prironix.timecenter.auth.AuthenticationHandler;
import com.prironix.timecenter.auth.AuthenticationHandlerFactory;
import com.prironix.timecenter.auth.AuthenticationProvider;
import com.prironix.timecenter.configuration.SettingsService;
import com.prironix.timecenter.content.AssetView;
import com.prironix.timecenter.content.ContentFactory;
import com.prironix.timecenter.content.CrossfadeView;
import com.prironix.timecenter.content.HtmlAssetView;
import com.prironix.timecenter.content.MediaPlaybackManager;
import com.prironix.timecenter.content.MemoryManager;
import com.prironix.timecenter.content.RendererFactory;
import com.prironix.timecenter.content.delegates.ContentLifecycleDelegateFactory;
import com.prironix.timecenter.content.overlays.AnimatorSetFactory;
import com.prironix.timecenter.content.overlays.ButtonOverlayView;
import com.prironix.timecenter.content.overlays.CrossfadeOverlayView;
import com.prironix.timecenter.content.overlays.CustomVideoControls;
import com.prironix.timecenter.content.overlays.CustomVideoView;
import com.prironix.timecenter.content.overlays.FullscreenVideoActivity;
import com.prironix.timecenter.content.overlays.ImageOverlayView;
import com.prironix.timecenter.content.overlays.ImagePanOverlayView;
import com.prironix.timecenter.content.overlays.ImageSequenceOverlayView;
import com.prironix.timecenter.content.overlays.MultiStateOverlayView;
import com.prironix.timecenter.content.overlays.ScrollableFrameOverlayView;
import com.prironix.timecenter.content.overlays.SlideshowAnimator;
import com.prironix.timecenter.content.overlays.VideoOverlayView;
import com.prironix.timecenter.content.overlays.binding.OverlayActionTasks;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.content.overlays.web.WebOverlayView;
import com.prironix.timecenter.distribution.DistributionService;
import com.prironix.timecenter.entitlement.DirectEntitlementParser;
import com.prironix.timecenter.entitlement.DirectEntitlementService;
import com.prironix.timecenter.entitlement.EntitlementService;
import com.prironix.timecenter.entitlement.EntitlementXmlParser;
import com.prironix.timecenter.foliomodel.parser.FolioXmlReader;
import com.prironix.timecenter.folioview.FolioActivity;
import com.prironix.timecenter.folioview.cache.ArticleCacheUtilities;
import com.prironix.timecenter.folioview.controller.ArticleContentViewController;
import com.prironix.timecenter.folioview.controller.ArticleViewController;
import com.prironix.timecenter.folioview.controller.FolioViewController;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.folioview.controller.NavigationController;
import com.prironix.timecenter.folioview.controller.ViewControllerFactory;
import com.prironix.timecenter.folioview.model.ContentViewModel;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.folioview.model.VideoOverlayViewModel;
import com.prironix.timecenter.folioview.toc.TocListAdapter;
import com.prironix.timecenter.folioview.toc.TocListItemView;
import com.prironix.timecenter.folioview.toc.TocListView;
import com.prironix.timecenter.folioview.view.ArticleInfoView;
import com.prironix.timecenter.folioview.view.ScrollView2D;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.image.BitmapPool;
import com.prironix.timecenter.instantviewing.InstantDownloadUtils;
import com.prironix.timecenter.instantviewing.InstantViewingUtils;
import com.prironix.timecenter.jsapi.AnalyticsApi;
import com.prironix.timecenter.jsapi.ConfigurationApi;
import com.prironix.timecenter.jsapi.DeviceApi;
import com.prironix.timecenter.jsapi.DialogApi;
import com.prironix.timecenter.jsapi.FolioDataApi;
import com.prironix.timecenter.jsapi.JsApiMediator;
import com.prironix.timecenter.jsapi.LibraryApi;
import com.prironix.timecenter.jsapi.LibraryApiMediator;
import com.prironix.timecenter.jsapi.ReadingApi;
import com.prironix.timecenter.jsapi.ReadingApiMediator;
import com.prironix.timecenter.jsapi.SettingsApi;
import com.prironix.timecenter.jsapi.TransactionApi;
import com.prironix.timecenter.library.CoverGridView;
import com.prironix.timecenter.library.CoverView;
import com.prironix.timecenter.library.EntitlementBannerView;
import com.prironix.timecenter.library.FolioOpenController;
import com.prironix.timecenter.library.HtmlLibraryView;
import com.prironix.timecenter.library.PreviewCachingStrategyFactory;
import com.prironix.timecenter.library.model.LibraryModel;
import com.prironix.timecenter.library.model.LibraryViewModel;
import com.prironix.timecenter.library.operation.ArticleParse;
import com.prironix.timecenter.library.operation.BaseFolioDownload;
import com.prironix.timecenter.library.operation.BaseSectionDownload;
import com.prironix.timecenter.library.operation.DownloadManager;
import com.prironix.timecenter.library.operation.FolioArchive;
import com.prironix.timecenter.library.operation.FolioDownload;
import com.prironix.timecenter.library.operation.FolioParse;
import com.prironix.timecenter.library.operation.FolioPurchase;
import com.prironix.timecenter.library.operation.FolioUpdate;
import com.prironix.timecenter.library.operation.GetFolioInfo;
import com.prironix.timecenter.library.operation.LibraryUpdate;
import com.prironix.timecenter.library.operation.LoadPreview;
import com.prironix.timecenter.library.operation.OperationFactory;
import com.prironix.timecenter.library.operation.OperationManager;
import com.prironix.timecenter.library.operation.PartDownload;
import com.prironix.timecenter.library.operation.PersistenceUtils;
import com.prironix.timecenter.library.operation.RegisterReceipt;
import com.prironix.timecenter.library.operation.SectionDownload;
import com.prironix.timecenter.library.operation.SectionUpdate;
import com.prironix.timecenter.library.operation.SignIn;
import com.prironix.timecenter.library.operation.SignOut;
import com.prironix.timecenter.library.operation.StackDownloadManager;
import com.prironix.timecenter.library.operation.Subscribe;
import com.prironix.timecenter.library.operation.ViewFolio;
import com.prironix.timecenter.library.preview.FolioPreviewProvider;
import com.prironix.timecenter.library.preview.FolioPreviewProviderDependencyFactory;
import com.prironix.timecenter.library.settings.SettingsActivity;
import com.prironix.timecenter.library.settings.SettingsFragment;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.model.FolioFactory;
import com.prironix.timecenter.model.OtherFolioPart;
import com.prironix.timecenter.model.Section;
import com.prironix.timecenter.model.Subscription;
import com.prironix.timecenter.net.HttpUrlConnectionFactory;
import com.prironix.timecenter.pdf.PdfManager;
import com.prironix.timecenter.persistence.ApplicationOpenHelper;
import com.prironix.timecenter.persistence.ModelObjectCache;
import com.prironix.timecenter.persistence.PersistenceManager;
import com.prironix.timecenter.persistence.UpgradeHelper;
import com.prironix.timecenter.placeholder.SdcardBrowserActivity;
import com.prironix.timecenter.purchasing.PurchasingServiceFactory;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.signal.collection.SignalingArrayList;
import com.prironix.timecenter.signal.collection.SignalingHashMap;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.AlertUtils;
import com.prironix.timecenter.utils.BitmapUtils;
import com.prironix.timecenter.utils.ConnectivityBroadcastReceiver;
import com.prironix.timecenter.utils.DeviceUtils;
import com.prironix.timecenter.utils.ExternalIntentHandler;
import com.prironix.timecenter.utils.FileUtils;
import com.prironix.timecenter.utils.FolioDescriptorUtils;
import com.prironix.timecenter.utils.HttpUtils;
import com.prironix.timecenter.utils.JsonUtils;
import com.prironix.timecenter.utils.MediaUtils;
import com.prironix.timecenter.utils.NetworkUtils;
import com.prironix.timecenter.utils.NotificationHelper;
import com.prironix.timecenter.utils.PreferencesService;
import com.prironix.timecenter.utils.RenditionUtils;
import com.prironix.timecenter.utils.SharedPreferencesFactory;
import com.prironix.timecenter.utils.concurrent.BackgroundExecutor;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;
import com.prironix.timecenter.utils.factories.ScrollerFactory;
import com.prironix.timecenter.utils.factories.StreamFactory;
import com.prironix.timecenter.utils.factories.ViewFactory;
import com.prironix.timecenter.web.WebViewUtils;
import com.prironix.timecenter.webview.DpsAbstractWebView;
import com.prironix.timecenter.webview.DpsWebViewClient;
import com.prironix.timecenter.webview.DpsWebViewGestureListener;
import com.prironix.timecenter.webview.DpsWebViewJavascriptInterface;
import com.prironix.timecenter.webview.JavascriptEventToViewerGesture;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

@dagger.Module(library = true, injects = {
			ActivityLifecycleService.class, AlertUtils.class, AnalyticsAppStartCloseMonitor.class,
			AnalyticsApi.class, AnalyticsFolioController.class, AnalyticsOverlayTrackingMonitor.class,
			ApplicationOpenHelper.class, Article.class, ArticleCacheUtilities.class, ArticleContentViewController.class,
			ArticleInfoView.class, ArticleParse.class, ArticleViewController.class, AssetView.class,
			AuthenticationFragment.class, AuthenticationHandler.class, AuthenticationHandlerFactory.class,
			AuthProgressDialogFactory.class, BackgroundExecutor.class, BitmapFactory.class, BitmapPool.class,
			BitmapUtils.class, ButtonOverlayView.class, SettingsService.class, ConnectivityBroadcastReceiver.class,
			ContentFactory.class, ContentLifecycleDelegateFactory.class, ContentViewModel.class, CoverGridView.class,
			CoverView.class, CrossfadeOverlayView.class, CrossfadeView.class, CustomVideoControls.class,
			CustomVideoView.class, DeviceApi.class, ConfigurationApi.class, DeviceUtils.class, DialogApi.class,
			DirectEntitlementParser.class, DirectEntitlementService.class, DistributionService.class,
			DpsAbstractWebView.class, DpsWebViewClient.class, DpsWebViewGestureListener.class,
			DpsWebViewJavascriptInterface.class, EntitlementBannerView.class, EntitlementService.class,
			EntitlementXmlParser.class, ExternalIntentHandler.class, FileUtils.class, Folio.class, FolioActivity.class,
			FolioArchive.class, FolioDescriptorUtils.class, FolioFactory.class, FolioDataApi.class, FolioDownload.class,
			FolioOpenController.class, FolioParse.class, FolioPreviewProvider.class,
			FolioPreviewProviderDependencyFactory.class, FolioPurchase.class, FolioUpdate.class, FolioViewController.class,
			FolioViewModel.class, FolioViewUtils.class, FolioXmlReader.class, GetFolioInfo.class,
			FullscreenVideoActivity.class, HtmlLibraryFragment.class, HtmlLibraryView.class, HtmlAssetView.class,
			HttpUrlConnectionFactory.class, HttpUtils.class, ImageOverlayView.class, ImagePanOverlayView.class,
			ImageSequenceOverlayView.class, JavascriptEventToViewerGesture.class, JsApiMediator.class, JsonUtils.class,
			LibraryActivity.class, LibraryApi.class, LibraryApiMediator.class, LibraryModel.class, LibraryUpdate.class,
			LibraryViewModel.class, LoadPreview.class, MediaPlaybackManager.class, MediaUtils.class, MemoryManager.class,
			ModelObjectCache.class, MultiStateOverlayView.class, NativeLibraryFragment.class, NavigationController.class,
			NetworkUtils.class, NotificationHelper.class, OmnitureTracker.class, OperationFactory.class,
			OperationManager.class, OtherFolioPart.class, OverlayActionTasks.OpenLinkActionTask.class,
			OverlayActionTasks.ParallelActionTask.class, OverlayBindingActionService.class, OverlayStartTracker.class,
			OverlayTracker.class, PartDownload.class, PdfManager.class, PersistenceManager.class, PersistenceUtils.class,
			PreviewCachingStrategyFactory.class, PreferencesService.class, PurchasingServiceFactory.class, ReadingApi.class,
			ReadingApiMediator.class, RegisterReceipt.class, RendererFactory.class, RenditionUtils.class,
			ScrollableFrameOverlayView.class, ScrollerFactory.class, ScrollView2D.class, SdcardBrowserActivity.class,
			ViewerSdkService.SdkBinder.class, Section.class, SectionDownload.class, SectionUpdate.class,
			SettingsActivity.class, SettingsApi.class, SettingsFragment.class, SharedPreferencesFactory.class,
			SignalFactory.class, SignIn.class, SignOut.class, InstantDownloadUtils.class, InstantViewingUtils.class,
			SlideshowAnimator.class, StackDownloadManager.class, StreamFactory.class, Subscription.class, Subscribe.class,
			TransactionApi.class, ThreadUtils.class, TocListAdapter.class, TocListView.class, TocListItemView.class,
			TrackerService.class, TrackerServiceUtils.class, UpgradeHelper.class, VideoOverlayTracker.class,
			VideoOverlayView.class, VideoOverlayViewModel.class, ViewControllerFactory.class, ViewerSdkService.class,
			ViewFactory.class, ViewFolio.class, WebOverlayView.class, WebViewActivity.class, WebViewUtils.class}, staticInjections = {
			FolioArchive.class, BaseFolioDownload.class, BaseSectionDownload.class,
			Article.class, Folio.class, Section.class, OtherFolioPart.class, Subscription.class,
			SignalingHashMap.class, SignalingArrayList.class, BitmapFactory.class, FolioViewUtils.class,
			ARApp.class})
public class ApplicationModule {

    // This is the application every provider draws on. Only the one-argument constructor sets it,
    // so it stays null on an instance made with the no-argument constructor.
    private MainApplication _app;

    // Building the module with the running application is what lets the application, context,
    // resources, graph and authentication providers return real objects.
    public ApplicationModule(MainApplication app){
        _app = app;
    }

    // This leaves _app null. The three application providers then return null, and providers that
    // call methods on _app throw a NullPointerException.
    public ApplicationModule() {};

    // The same object is returned under three types, so classes can ask for whichever type they
    // need. None of these is marked @Singleton, but each returns the one stored reference.
    @Provides Application provideApplication() {
        return _app;
    } 

    @Provides MainApplication provideMainApplication() {
        return _app;
    }

    @Provides Context provideContext() {
        return _app;
    }

    // This is not cached, so each request reads the application's current graph. The providers
    // below that call getApplicationGraph also need it to be set by the time they first run.
    @Provides ObjectGraph provideGraph() { return _app.getApplicationGraph(); }

    // Resources are read from the application on every request rather than held, because this
    // provider is not a singleton.
    @Provides Resources provideResources() { return _app.getResources(); }

    // ORMLite creates the helper, not Dagger, so its @Inject members are set by hand through the
    // graph. As a singleton this runs once per graph, and the helper comes from OpenHelperManager,
    // which counts each getHelper call as a use.
    @Provides @Singleton ApplicationOpenHelper providesApplicationOpenHelper(Context appContext) {
        // The helper class is registered before getHelper, so the manager builds an
        // ApplicationOpenHelper for this context.
        OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);
        ApplicationOpenHelper appOpenHelper = OpenHelperManager.getHelper(appContext, ApplicationOpenHelper.class);
        // Injection happens before the helper is returned, so callers receive it with its members
        // already set; ApplicationOpenHelper is in the injects list, which is what allows this
        // call.
        _app.getApplicationGraph().inject(appOpenHelper);
        return appOpenHelper;
    }

    // The StackDownloadManager implementation is bound to the DownloadManager type and given the
    // application. @Singleton means there is one download manager per graph.
    @Provides @Singleton DownloadManager provideDownloadManager() { return new StackDownloadManager(_app); }

    // There is one shared factory per graph, and it takes no dependencies.
    @Provides @Singleton AnimatorSetFactory provideAnimatorSetFactory() { return new AnimatorSetFactory(); }

    // This uses the static application context rather than _app, so it works whichever constructor
    // built the module. The system service is cast to ConnectivityManager.
    @Provides @Singleton ConnectivityManager provideConnectivityManager(){return (ConnectivityManager)MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);}

    // The implementation is picked by a setting: when isAdobeContentViewer returns true, the
    // graph's DistributionService is returned, otherwise its EntitlementService. Because the
    // result is a singleton, the choice is made on the first request and kept for the life of the
    // graph, even if the setting changes later.
    @Provides @Singleton AuthenticationProvider provideAuthenticationProvider(SettingsService settingsService) {
    	return settingsService.isAdobeContentViewer()?
    			_app.getApplicationGraph().get(DistributionService.class) :
    				_app.getApplicationGraph().get(EntitlementService.class);
    }

    // This configures the library's process-wide ImageLoader and returns it. Because it is a
    // singleton, the setup runs once per graph.
    @Provides @Singleton ImageLoader provideImageLoader(){

        Context context = MainApplication.getAppContext();
        // By default images are cached on disk but not in memory, so the loader keeps no decoded
        // bitmaps in its own memory cache.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .cacheInMemory(false)
                .build();
        // A thread priority of 3 runs loader threads below Java's normal priority of 5. LIFO
        // processing starts the most recently queued image first, which favors images requested
        // last.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .defaultDisplayImageOptions(defaultOptions)
                // Overriding hashing function here to drop the query string from the URI before hashing
                .discCache(new UnlimitedDiscCache(StorageUtils.getIndividualCacheDirectory(context), new Md5FileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        // For example, in "covers/a.jpg?w=100" the '?' is at index 12, so only
                        // "covers/a.jpg" is hashed, and "covers/a.jpg?w=200" maps to the same
                        // file. A URI with no '?' gives -1 and is hashed whole.
                        int queryStart = imageUri.indexOf("?");
                        return super.generate(queryStart < 0 ? imageUri : imageUri.substring(0, queryStart));
                    }
                }))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // init is called on the library's shared instance, and that same instance is returned, so
        // code that calls ImageLoader.getInstance() directly also sees this configuration.
        ImageLoader.getInstance().init(configuration);
        return ImageLoader.getInstance();

    }

    @Provides @Singleton ScheduledExecutorService provideScheduledExecutor(){
        // The pool keeps six core threads, created through a ThreadUtils factory given the name
        // "ScheduledExecutor". Every class that injects ScheduledExecutorService shares this pool.
        return Executors.newScheduledThreadPool(6, ThreadUtils.getNamedThreadFactory("ScheduledExecutor")); //$NON-NLS-1$
    }
}
