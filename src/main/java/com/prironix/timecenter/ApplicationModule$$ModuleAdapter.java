/*
 * Registers ApplicationModule's providers with a Dagger 1 object graph. The constructor hands the
 * superclass the entry-point keys, the classes that receive static injection and the module's
 * flags. getBindings then puts one Binding per provided type into the graph's map, keyed by the
 * type's fully qualified name. Each nested Binding holds the module instance, and its get calls
 * the matching provide method on it. The two bindings that have dependencies resolve them in
 * attach, which the linker runs before any get, and report them through getDependencies so the
 * graph can validate them.
 */
package com.prironix.timecenter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.reader.ARApp;
import com.prironix.timecenter.auth.AuthenticationProvider;
import com.prironix.timecenter.configuration.SettingsService;
import com.prironix.timecenter.content.overlays.AnimatorSetFactory;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.library.operation.BaseFolioDownload;
import com.prironix.timecenter.library.operation.BaseSectionDownload;
import com.prironix.timecenter.library.operation.DownloadManager;
import com.prironix.timecenter.library.operation.FolioArchive;
import com.prironix.timecenter.model.Article;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.model.OtherFolioPart;
import com.prironix.timecenter.model.Section;
import com.prironix.timecenter.model.Subscription;
import com.prironix.timecenter.persistence.ApplicationOpenHelper;
import com.prironix.timecenter.signal.collection.SignalingArrayList;
import com.prironix.timecenter.signal.collection.SignalingHashMap;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Each entry is a members-injection key: the prefix "members/" followed by a fully qualified
   * class name. It names a type the graph may inject fields into as an entry point. The list
   * mirrors the injects array on ApplicationModule's annotation, so a class added there needs a
   * matching key here, or ObjectGraph.inject on that class is refused with an
   * IllegalArgumentException.
   */
  private static final String[] INJECTS = { "members/com.prironix.timecenter.utils.ActivityLifecycleService", "members/com.prironix.timecenter.utils.AlertUtils", "members/com.prironix.timecenter.analytics.AnalyticsAppStartCloseMonitor", "members/com.prironix.timecenter.jsapi.AnalyticsApi", "members/com.prironix.timecenter.analytics.AnalyticsFolioController", "members/com.prironix.timecenter.analytics.AnalyticsOverlayTrackingMonitor", "members/com.prironix.timecenter.persistence.ApplicationOpenHelper", "members/com.prironix.timecenter.model.Article", "members/com.prironix.timecenter.folioview.cache.ArticleCacheUtilities", "members/com.prironix.timecenter.folioview.controller.ArticleContentViewController", "members/com.prironix.timecenter.folioview.view.ArticleInfoView", "members/com.prironix.timecenter.library.operation.ArticleParse", "members/com.prironix.timecenter.folioview.controller.ArticleViewController", "members/com.prironix.timecenter.content.AssetView", "members/com.prironix.timecenter.auth.AuthenticationFragment", "members/com.prironix.timecenter.auth.AuthenticationHandler", "members/com.prironix.timecenter.auth.AuthenticationHandlerFactory", "members/com.prironix.timecenter.auth.AuthProgressDialogFactory", "members/com.prironix.timecenter.utils.concurrent.BackgroundExecutor", "members/com.prironix.timecenter.image.BitmapFactory", "members/com.prironix.timecenter.image.BitmapPool", "members/com.prironix.timecenter.utils.BitmapUtils", "members/com.prironix.timecenter.content.overlays.ButtonOverlayView", "members/com.prironix.timecenter.configuration.SettingsService", "members/com.prironix.timecenter.utils.ConnectivityBroadcastReceiver", "members/com.prironix.timecenter.content.ContentFactory", "members/com.prironix.timecenter.content.delegates.ContentLifecycleDelegateFactory", "members/com.prironix.timecenter.folioview.model.ContentViewModel", "members/com.prironix.timecenter.library.CoverGridView", "members/com.prironix.timecenter.library.CoverView", "members/com.prironix.timecenter.content.overlays.CrossfadeOverlayView", "members/com.prironix.timecenter.content.CrossfadeView", "members/com.prironix.timecenter.content.overlays.CustomVideoControls", "members/com.prironix.timecenter.content.overlays.CustomVideoView", "members/com.prironix.timecenter.jsapi.DeviceApi", "members/com.prironix.timecenter.jsapi.ConfigurationApi", "members/com.prironix.timecenter.utils.DeviceUtils", "members/com.prironix.timecenter.jsapi.DialogApi", "members/com.prironix.timecenter.entitlement.DirectEntitlementParser", "members/com.prironix.timecenter.entitlement.DirectEntitlementService", "members/com.prironix.timecenter.distribution.DistributionService", "members/com.prironix.timecenter.webview.DpsAbstractWebView", "members/com.prironix.timecenter.webview.DpsWebViewClient", "members/com.prironix.timecenter.webview.DpsWebViewGestureListener", "members/com.prironix.timecenter.webview.DpsWebViewJavascriptInterface", "members/com.prironix.timecenter.library.EntitlementBannerView", "members/com.prironix.timecenter.entitlement.EntitlementService", "members/com.prironix.timecenter.entitlement.EntitlementXmlParser", "members/com.prironix.timecenter.utils.ExternalIntentHandler", "members/com.prironix.timecenter.utils.FileUtils", "members/com.prironix.timecenter.model.Folio", "members/com.prironix.timecenter.folioview.FolioActivity", "members/com.prironix.timecenter.library.operation.FolioArchive", "members/com.prironix.timecenter.utils.FolioDescriptorUtils", "members/com.prironix.timecenter.model.FolioFactory", "members/com.prironix.timecenter.jsapi.FolioDataApi", "members/com.prironix.timecenter.library.operation.FolioDownload", "members/com.prironix.timecenter.library.FolioOpenController", "members/com.prironix.timecenter.library.operation.FolioParse", "members/com.prironix.timecenter.library.preview.FolioPreviewProvider", "members/com.prironix.timecenter.library.preview.FolioPreviewProviderDependencyFactory", "members/com.prironix.timecenter.library.operation.FolioPurchase", "members/com.prironix.timecenter.library.operation.FolioUpdate", "members/com.prironix.timecenter.folioview.controller.FolioViewController", "members/com.prironix.timecenter.folioview.model.FolioViewModel", "members/com.prironix.timecenter.folioview.controller.FolioViewUtils", "members/com.prironix.timecenter.foliomodel.parser.FolioXmlReader", "members/com.prironix.timecenter.library.operation.GetFolioInfo", "members/com.prironix.timecenter.content.overlays.FullscreenVideoActivity", "members/com.prironix.timecenter.HtmlLibraryFragment", "members/com.prironix.timecenter.library.HtmlLibraryView", "members/com.prironix.timecenter.content.HtmlAssetView", "members/com.prironix.timecenter.net.HttpUrlConnectionFactory", "members/com.prironix.timecenter.utils.HttpUtils", "members/com.prironix.timecenter.content.overlays.ImageOverlayView", "members/com.prironix.timecenter.content.overlays.ImagePanOverlayView", "members/com.prironix.timecenter.content.overlays.ImageSequenceOverlayView", "members/com.prironix.timecenter.webview.JavascriptEventToViewerGesture", "members/com.prironix.timecenter.jsapi.JsApiMediator", "members/com.prironix.timecenter.utils.JsonUtils", "members/com.prironix.timecenter.LibraryActivity", "members/com.prironix.timecenter.jsapi.LibraryApi", "members/com.prironix.timecenter.jsapi.LibraryApiMediator", "members/com.prironix.timecenter.library.model.LibraryModel", "members/com.prironix.timecenter.library.operation.LibraryUpdate", "members/com.prironix.timecenter.library.model.LibraryViewModel", "members/com.prironix.timecenter.library.operation.LoadPreview", "members/com.prironix.timecenter.content.MediaPlaybackManager", "members/com.prironix.timecenter.utils.MediaUtils", "members/com.prironix.timecenter.content.MemoryManager", "members/com.prironix.timecenter.persistence.ModelObjectCache", "members/com.prironix.timecenter.content.overlays.MultiStateOverlayView", "members/com.prironix.timecenter.NativeLibraryFragment", "members/com.prironix.timecenter.folioview.controller.NavigationController", "members/com.prironix.timecenter.utils.NetworkUtils", "members/com.prironix.timecenter.utils.NotificationHelper", "members/com.prironix.timecenter.analytics.OmnitureTracker", "members/com.prironix.timecenter.library.operation.OperationFactory", "members/com.prironix.timecenter.library.operation.OperationManager", "members/com.prironix.timecenter.model.OtherFolioPart", "members/com.prironix.timecenter.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask", "members/com.prironix.timecenter.content.overlays.binding.OverlayActionTasks$ParallelActionTask", "members/com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService", "members/com.prironix.timecenter.analytics.overlays.OverlayStartTracker", "members/com.prironix.timecenter.analytics.overlays.OverlayTracker", "members/com.prironix.timecenter.library.operation.PartDownload", "members/com.prironix.timecenter.pdf.PdfManager", "members/com.prironix.timecenter.persistence.PersistenceManager", "members/com.prironix.timecenter.library.operation.PersistenceUtils", "members/com.prironix.timecenter.library.PreviewCachingStrategyFactory", "members/com.prironix.timecenter.utils.PreferencesService", "members/com.prironix.timecenter.purchasing.PurchasingServiceFactory", "members/com.prironix.timecenter.jsapi.ReadingApi", "members/com.prironix.timecenter.jsapi.ReadingApiMediator", "members/com.prironix.timecenter.library.operation.RegisterReceipt", "members/com.prironix.timecenter.content.RendererFactory", "members/com.prironix.timecenter.utils.RenditionUtils", "members/com.prironix.timecenter.content.overlays.ScrollableFrameOverlayView", "members/com.prironix.timecenter.utils.factories.ScrollerFactory", "members/com.prironix.timecenter.folioview.view.ScrollView2D", "members/com.prironix.timecenter.placeholder.SdcardBrowserActivity", "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder", "members/com.prironix.timecenter.model.Section", "members/com.prironix.timecenter.library.operation.SectionDownload", "members/com.prironix.timecenter.library.operation.SectionUpdate", "members/com.prironix.timecenter.library.settings.SettingsActivity", "members/com.prironix.timecenter.jsapi.SettingsApi", "members/com.prironix.timecenter.library.settings.SettingsFragment", "members/com.prironix.timecenter.utils.SharedPreferencesFactory", "members/com.prironix.timecenter.signal.SignalFactory", "members/com.prironix.timecenter.library.operation.SignIn", "members/com.prironix.timecenter.library.operation.SignOut", "members/com.prironix.timecenter.instantviewing.InstantDownloadUtils", "members/com.prironix.timecenter.instantviewing.InstantViewingUtils", "members/com.prironix.timecenter.content.overlays.SlideshowAnimator", "members/com.prironix.timecenter.library.operation.StackDownloadManager", "members/com.prironix.timecenter.utils.factories.StreamFactory", "members/com.prironix.timecenter.model.Subscription", "members/com.prironix.timecenter.library.operation.Subscribe", "members/com.prironix.timecenter.jsapi.TransactionApi", "members/com.prironix.timecenter.utils.concurrent.ThreadUtils", "members/com.prironix.timecenter.folioview.toc.TocListAdapter", "members/com.prironix.timecenter.folioview.toc.TocListView", "members/com.prironix.timecenter.folioview.toc.TocListItemView", "members/com.prironix.timecenter.analytics.TrackerService", "members/com.prironix.timecenter.analytics.TrackerServiceUtils", "members/com.prironix.timecenter.persistence.UpgradeHelper", "members/com.prironix.timecenter.analytics.overlays.VideoOverlayTracker", "members/com.prironix.timecenter.content.overlays.VideoOverlayView", "members/com.prironix.timecenter.folioview.model.VideoOverlayViewModel", "members/com.prironix.timecenter.folioview.controller.ViewControllerFactory", "members/com.adobe.dps.sdk.ViewerSdkService", "members/com.prironix.timecenter.utils.factories.ViewFactory", "members/com.prironix.timecenter.library.operation.ViewFolio", "members/com.prironix.timecenter.content.overlays.web.WebOverlayView", "members/com.prironix.timecenter.WebViewActivity", "members/com.prironix.timecenter.web.WebViewUtils", };
  /**
   * These are the classes whose static fields the graph fills when injectStatics is called on it.
   * The set matches staticInjections on ApplicationModule's annotation.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { BitmapFactory.class, FolioViewUtils.class, BaseFolioDownload.class, BaseSectionDownload.class, FolioArchive.class, Article.class, Folio.class, OtherFolioPart.class, Section.class, SignalingHashMap.class, SignalingArrayList.class, Subscription.class, ARApp.class, };
  /**
   * No modules are included, so the graph learns of no further modules through this adapter.
   */
  private static final Class<?>[] INCLUDES = {  };

  public ApplicationModule$$ModuleAdapter() {
    // The flags say that this module does not override other bindings, and that it is complete, so
    // every dependency of its bindings must resolve when the graph is validated. The last flag
    // marks it as a library, so bindings that nothing uses are not reported.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true, true);
  }

  /**
   * Dagger calls this only when it must create the module itself. The no-argument constructor
   * leaves the application reference unset, so providers that use the application need a module
   * instance built with a MainApplication.
   */
  @Override
  protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // The first three keys all resolve to the one application object held by the module, under the
    // types Application, MainApplication and Context.
    map.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.put("com.prironix.timecenter.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    // This exposes the graph itself, so injected classes can look up or inject further objects on
    // demand.
    map.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    map.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    // The open helper and authentication provider bindings are the only ones here with
    // dependencies: a Context and a SettingsService respectively.
    map.put("com.prironix.timecenter.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    map.put("com.prironix.timecenter.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    map.put("com.prironix.timecenter.content.overlays.AnimatorSetFactory", new ProvideAnimatorSetFactoryProvidesAdapter(module));
    map.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.put("com.prironix.timecenter.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    map.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    map.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link ScheduledExecutorService}.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService> implements Provider<ScheduledExecutorService> {
    /**
     * This is the module whose provide method get delegates to; each binding built in one
     * getBindings call shares the same instance.
     */
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // The arguments are the provide key, no members key, singleton true to match @Singleton on
      // the provide method, and a description of the requiring method used in error messages.
      // Because singleton is set, the linker caches the first result, so provideScheduledExecutor
      // runs once per graph.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "com.prironix.timecenter.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // This marks the binding as coming from a library module, so graph validation does not
      // report it when nothing depends on it.
      setLibrary(true);
    }

    @Override
    public ScheduledExecutorService get() {
      // No attach step is needed, because provideScheduledExecutor takes no parameters.
      return module.provideScheduledExecutor();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link ImageLoader}.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    private final ApplicationModule module;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      // This is a singleton as well, so the image loader setup in provideImageLoader runs once per
      // graph, however many classes inject ImageLoader.
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "com.prironix.timecenter.ApplicationModule.provideImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ImageLoader get() {
      // This delegates straight to the module; caching of the result is done by the linker's
      // singleton wrapper, not here.
      return module.provideImageLoader();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link AuthenticationProvider}.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    private final ApplicationModule module;
    /**
     * This is filled in attach and stays null until the linker has attached this binding, so get
     * must not run before then.
     */
    private Binding<SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      super("com.prironix.timecenter.auth.AuthenticationProvider", null, true, "com.prironix.timecenter.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This requests the SettingsService binding by its type-name key and names ApplicationModule
      // as the requirer for error messages. The cast is unchecked because the linker returns a
      // wildcard binding.
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.prironix.timecenter.configuration.SettingsService", com.prironix.timecenter.ApplicationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets validation of this complete module fail early if no
      // SettingsService binding exists.
      getBindings.add(settingsService);
    }

    @Override
    public AuthenticationProvider get() {
      // This resolves SettingsService through its binding and passes it to the module. Since this
      // binding is a singleton, that happens on the first request only, and later calls get the
      // cached provider.
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link ConnectivityManager}.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      // Singleton, so the system service is looked up once per graph.
      super("android.net.ConnectivityManager", null, true, "com.prironix.timecenter.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectivityManager get() {
      // There are no dependencies; the module fetches the service from the static application
      // context.
      return module.provideConnectivityManager();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link AnimatorSetFactory}.
   */
  public static final class ProvideAnimatorSetFactoryProvidesAdapter extends Binding<AnimatorSetFactory> implements Provider<AnimatorSetFactory> {
    private final ApplicationModule module;

    public ProvideAnimatorSetFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton, so every overlay that injects an AnimatorSetFactory shares one factory per
      // graph.
      super("com.prironix.timecenter.content.overlays.AnimatorSetFactory", null, true, "com.prironix.timecenter.ApplicationModule.provideAnimatorSetFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AnimatorSetFactory get() {
      return module.provideAnimatorSetFactory();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link DownloadManager}.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager> implements Provider<DownloadManager> {
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      // Singleton, so one download manager instance serves the whole graph.
      super("com.prironix.timecenter.library.operation.DownloadManager", null, true, "com.prironix.timecenter.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DownloadManager get() {
      // This returns the DownloadManager type; the module decides which implementation backs it.
      return module.provideDownloadManager();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link ApplicationOpenHelper}.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper> {
    private final ApplicationModule module;
    /**
     * This is set in attach and read in get; the Context it yields comes from
     * ProvideContextProvidesAdapter, because that binding is registered under the same key.
     */
    private Binding<Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      // Singleton, so the ORMLite helper is obtained and injected only once per graph.
      super("com.prironix.timecenter.persistence.ApplicationOpenHelper", null, true, "com.prironix.timecenter.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This requests the Context binding by key, which this adapter itself supplies from the
      // module's application.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", com.prironix.timecenter.ApplicationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring Context as a dependency lets validation confirm that the binding exists before
      // the helper is first requested.
      getBindings.add(appContext);
    }

    @Override
    public ApplicationOpenHelper get() {
      // This resolves the Context on the first request and hands it to the module, which creates
      // and injects the helper.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link Resources}.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // The singleton flag is false, so each request calls provideResources again and returns
      // whatever the application reports at that moment.
      super("android.content.res.Resources", null, false, "com.prironix.timecenter.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Resources get() {
      return module.provideResources();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link ObjectGraph}.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph> implements Provider<ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // This is not a singleton, so each request asks the application for its current graph
      // instead of caching one.
      super("dagger.ObjectGraph", null, false, "com.prironix.timecenter.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ObjectGraph get() {
      return module.provideGraph();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link Context}.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // This is not cached; every request returns the module's application reference.
      super("android.content.Context", null, false, "com.prironix.timecenter.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link MainApplication}.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication> implements Provider<MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // This is not cached, but the result is the same object that the Application and Context
      // bindings return.
      super("com.prironix.timecenter.MainApplication", null, false, "com.prironix.timecenter.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MainApplication get() {
      return module.provideMainApplication();
    }
  }

  /**
   * A {@link Binding} which implements the logic to provides an instance of {@link Application}.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<Application> implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // This is not a singleton; provideApplication returns the stored application on each call.
      super("android.app.Application", null, false, "com.prironix.timecenter.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Application get() {
      return module.provideApplication();
    }
  }
}
