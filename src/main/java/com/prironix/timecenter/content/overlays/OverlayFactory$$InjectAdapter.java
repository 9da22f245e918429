/*
 * Builds OverlayFactory instances for the Dagger 1 runtime and fills their fourteen injected
 * fields. The constructor registers a provide key and a members key, and marks the binding as a
 * singleton, which matches the @Singleton annotation on OverlayFactory. The linker calls attach
 * first, which resolves one binding per dependency by its fully qualified class name.
 * getDependencies then reports those bindings for graph validation. After that, get constructs the
 * factory with its no-argument constructor and injectMembers copies each binding's value into the
 * matching field. Every binding field stays null until attach has run, so get and injectMembers
 * only work after linking.
 */
package com.prironix.timecenter.content.overlays;

import com.prironix.timecenter.content.MediaPlaybackManager;
import com.prironix.timecenter.content.RendererFactory;
import com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService;
import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.instantviewing.InstantViewingUtils;
import com.prironix.timecenter.pdf.PdfManager;
import com.prironix.timecenter.signal.SignalFactory;
import com.prironix.timecenter.utils.ActivityLifecycleService;
import com.prironix.timecenter.utils.BitmapUtils;
import com.prironix.timecenter.utils.MediaUtils;
import com.prironix.timecenter.utils.concurrent.BackgroundExecutor;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<com.prironix.timecenter.content.overlays.OverlayFactory>} implementation which satisfies
 * Dagger's infrastructure requirements including: <ul>
 * <li>Injection of the constructor annotated with {@code @Inject}
 * <li>Injection of the fields annotated with {@code @Inject}
 * <li>Injection of any {@code MembersInjector<? super OverlayFactory>}s
 * </ul><p>
 */
public final class OverlayFactory$$InjectAdapter extends Binding<OverlayFactory>
    implements MembersInjector<OverlayFactory>, Provider<OverlayFactory> {
  private Binding<RendererFactory> _rendererFactory;
  private Binding<FolioViewUtils> _folioViewUtils;
  private Binding<BitmapFactory> _bitmapFactory;
  private Binding<PdfManager> _pdfManager;
  private Binding<FolioViewModel> _folioViewModel;
  private Binding<ThreadUtils> _threadUtils;
  private Binding<SignalFactory> _signalFactory;
  private Binding<ActivityLifecycleService> _activityLifecycleService;
  private Binding<OverlayBindingActionService> _bindingService;
  private Binding<BitmapUtils> _bitmapUtils;
  private Binding<BackgroundExecutor> _executor;
  private Binding<MediaPlaybackManager> _mediaManager;
  private Binding<MediaUtils> _mediaUtils;
  private Binding<InstantViewingUtils> _instantViewingUtils;

  public OverlayFactory$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key prefixed with "members/", the
    // singleton flag (true here) and the class used as the requester in linker messages.
    super("com.prironix.timecenter.content.overlays.OverlayFactory", "members/com.prironix.timecenter.content.overlays.OverlayFactory", true, OverlayFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key string must be the fully qualified name of the dependency's class; a key that names
    // no known binding fails at link time, not here. OverlayFactory.class is passed as the
    // requester of every dependency.
    _rendererFactory = (Binding<RendererFactory>) linker.requestBinding("com.prironix.timecenter.content.RendererFactory", OverlayFactory.class);
    _folioViewUtils = (Binding<FolioViewUtils>) linker.requestBinding("com.prironix.timecenter.folioview.controller.FolioViewUtils", OverlayFactory.class);
    _bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding("com.prironix.timecenter.image.BitmapFactory", OverlayFactory.class);
    _pdfManager = (Binding<PdfManager>) linker.requestBinding("com.prironix.timecenter.pdf.PdfManager", OverlayFactory.class);
    _folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("com.prironix.timecenter.folioview.model.FolioViewModel", OverlayFactory.class);
    _threadUtils = (Binding<ThreadUtils>) linker.requestBinding("com.prironix.timecenter.utils.concurrent.ThreadUtils", OverlayFactory.class);
    _signalFactory = (Binding<SignalFactory>) linker.requestBinding("com.prironix.timecenter.signal.SignalFactory", OverlayFactory.class);
    _activityLifecycleService = (Binding<ActivityLifecycleService>) linker.requestBinding("com.prironix.timecenter.utils.ActivityLifecycleService", OverlayFactory.class);
    _bindingService = (Binding<OverlayBindingActionService>) linker.requestBinding("com.prironix.timecenter.content.overlays.binding.OverlayBindingActionService", OverlayFactory.class);
    _bitmapUtils = (Binding<BitmapUtils>) linker.requestBinding("com.prironix.timecenter.utils.BitmapUtils", OverlayFactory.class);
    _executor = (Binding<BackgroundExecutor>) linker.requestBinding("com.prironix.timecenter.utils.concurrent.BackgroundExecutor", OverlayFactory.class);
    _mediaManager = (Binding<MediaPlaybackManager>) linker.requestBinding("com.prironix.timecenter.content.MediaPlaybackManager", OverlayFactory.class);
    _mediaUtils = (Binding<MediaUtils>) linker.requestBinding("com.prironix.timecenter.utils.MediaUtils", OverlayFactory.class);
    _instantViewingUtils = (Binding<InstantViewingUtils>) linker.requestBinding("com.prironix.timecenter.instantviewing.InstantViewingUtils", OverlayFactory.class);
  }

  /**
   * Used internally to collect dependencies of bindings/providers to Dagger's
   * validation/cycle detection routines.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All dependencies are field injections, so all go into injectMembersBindings. Nothing is added
    // to getBindings.
    injectMembersBindings.add(_rendererFactory);
    injectMembersBindings.add(_folioViewUtils);
    injectMembersBindings.add(_bitmapFactory);
    injectMembersBindings.add(_pdfManager);
    injectMembersBindings.add(_folioViewModel);
    injectMembersBindings.add(_threadUtils);
    injectMembersBindings.add(_signalFactory);
    injectMembersBindings.add(_activityLifecycleService);
    injectMembersBindings.add(_bindingService);
    injectMembersBindings.add(_bitmapUtils);
    injectMembersBindings.add(_executor);
    injectMembersBindings.add(_mediaManager);
    injectMembersBindings.add(_mediaUtils);
    injectMembersBindings.add(_instantViewingUtils);
  }

  /**
   * OverlayFactory has no constructor parameters, so the object is made bare and then populated; a
   * caller of get never sees an instance with unfilled fields.
   */
  @Override public OverlayFactory get() {
    OverlayFactory result = new OverlayFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Each assignment writes straight into a package-private field of OverlayFactory, which works
   * because both classes share one package. Whether two factories receive the same dependency
   * instance depends on the scope of that dependency's own binding, not on this adapter.
   */
  @Override public void injectMembers(OverlayFactory object) {
    object._rendererFactory = _rendererFactory.get();
    object._folioViewUtils = _folioViewUtils.get();
    object._bitmapFactory = _bitmapFactory.get();
    object._pdfManager = _pdfManager.get();
    object._folioViewModel = _folioViewModel.get();
    object._threadUtils = _threadUtils.get();
    object._signalFactory = _signalFactory.get();
    object._activityLifecycleService = _activityLifecycleService.get();
    object._bindingService = _bindingService.get();
    object._bitmapUtils = _bitmapUtils.get();
    object._executor = _executor.get();
    object._mediaManager = _mediaManager.get();
    object._mediaUtils = _mediaUtils.get();
    object._instantViewingUtils = _instantViewingUtils.get();
  }

}
