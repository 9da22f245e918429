/*
 * Fills the eight service fields of LibraryApiMediator from the application graph, then the
 * inherited ThreadUtils field through the JsApiMediator members binding. With no provide key it
 * cannot create mediators; it only injects into one already built, which happens inside
 * JsApiMediator's constructor before LibraryApiMediator's constructor body runs. attach resolves
 * each binding by key, getDependencies reports them all as member dependencies, and injectMembers
 * copies each binding's instance into the matching field.
 */
package com.prironix.timecenter.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LibraryApiMediator$$InjectAdapter extends Binding<LibraryApiMediator> implements MembersInjector<LibraryApiMediator> {
  private Binding<AuthenticationApi> _authenticationApi;
  private Binding<LibraryApi> _libraryApi;
  private Binding<TransactionApi> _transactionApi;
  private Binding<DialogApi> _dialogApi;
  private Binding<DeviceApi> _deviceApi;
  private Binding<SettingsApi> _settingsApi;
  private Binding<ConfigurationApi> _configurationApi;
  private Binding<AnalyticsApi> _analyticsApi;
  private Binding<JsApiMediator> supertype;

  public LibraryApiMediator$$InjectAdapter() {
    super(null, "members/com.prironix.timecenter.jsapi.LibraryApiMediator", false, com.prironix.timecenter.jsapi.LibraryApiMediator.class);
  }

  @Override
  public void attach(Linker linker) {
    _authenticationApi = (Binding<AuthenticationApi>)linker.requestBinding("com.prironix.timecenter.jsapi.AuthenticationApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    // LibraryApi's binding is a singleton, so each mediator receives the same LibraryApi instance.
    _libraryApi = (Binding<LibraryApi>)linker.requestBinding("com.prironix.timecenter.jsapi.LibraryApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _transactionApi = (Binding<TransactionApi>)linker.requestBinding("com.prironix.timecenter.jsapi.TransactionApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _dialogApi = (Binding<DialogApi>)linker.requestBinding("com.prironix.timecenter.jsapi.DialogApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _deviceApi = (Binding<DeviceApi>)linker.requestBinding("com.prironix.timecenter.jsapi.DeviceApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _settingsApi = (Binding<SettingsApi>)linker.requestBinding("com.prironix.timecenter.jsapi.SettingsApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _configurationApi = (Binding<ConfigurationApi>)linker.requestBinding("com.prironix.timecenter.jsapi.ConfigurationApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    _analyticsApi = (Binding<AnalyticsApi>)linker.requestBinding("com.prironix.timecenter.jsapi.AnalyticsApi", com.prironix.timecenter.jsapi.LibraryApiMediator.class);
    // The members/ prefix asks for field injection only, so JsApiMediator's binding injects
    // ThreadUtils without ever constructing a JsApiMediator.
    supertype = (Binding<JsApiMediator>)linker.requestBinding("members/com.prironix.timecenter.jsapi.JsApiMediator", com.prironix.timecenter.jsapi.LibraryApiMediator.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_authenticationApi);
    injectMembersBindings.add(_libraryApi);
    injectMembersBindings.add(_transactionApi);
    injectMembersBindings.add(_dialogApi);
    injectMembersBindings.add(_deviceApi);
    injectMembersBindings.add(_settingsApi);
    injectMembersBindings.add(_configurationApi);
    injectMembersBindings.add(_analyticsApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.prironix.timecenter.jsapi.LibraryApiMediator object) {
    // Each get() returns whatever instance the binding provides; for a singleton binding like
    // LibraryApi that is one shared object, which is why a service keeps a set of mediators.
    object._authenticationApi = _authenticationApi.get();
    object._libraryApi = _libraryApi.get();
    object._transactionApi = _transactionApi.get();
    object._dialogApi = _dialogApi.get();
    object._deviceApi = _deviceApi.get();
    object._settingsApi = _settingsApi.get();
    object._configurationApi = _configurationApi.get();
    object._analyticsApi = _analyticsApi.get();
    // The superclass field is filled last; the order does not matter here because each step is a
    // plain assignment that reads no other field.
    supertype.injectMembers(object);
  }

}
