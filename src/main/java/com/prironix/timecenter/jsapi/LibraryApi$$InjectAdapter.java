/*
 * Lets the application graph build LibraryApi. get() calls the constructor with the resolved
 * LibraryModel, then injectMembers hands the new object to FolioApiService's members binding,
 * since LibraryApi declares no injected fields of its own. The true singleton flag in the
 * constructor matches LibraryApi's @Singleton, so every mediator shares one instance.
 */
package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.library.model.LibraryModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LibraryApi$$InjectAdapter extends Binding<LibraryApi> implements Provider<LibraryApi>, MembersInjector<LibraryApi> {
  private Binding<LibraryModel> libraryModel;
  private Binding<FolioApiService> supertype;

  public LibraryApi$$InjectAdapter() {
    super("com.prironix.timecenter.jsapi.LibraryApi", "members/com.prironix.timecenter.jsapi.LibraryApi", true, com.prironix.timecenter.jsapi.LibraryApi.class);
  }

  @Override
  public void attach(Linker linker) {
    libraryModel = (Binding<LibraryModel>)linker.requestBinding("com.prironix.timecenter.library.model.LibraryModel", com.prironix.timecenter.jsapi.LibraryApi.class);
    supertype = (Binding<FolioApiService>)linker.requestBinding("members/com.prironix.timecenter.jsapi.FolioApiService", com.prironix.timecenter.jsapi.LibraryApi.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The model goes in getBindings because get() needs it for the constructor; the superclass
    // binding is needed only for member injection.
    getBindings.add(libraryModel);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.prironix.timecenter.jsapi.LibraryApi get() {
    com.prironix.timecenter.jsapi.LibraryApi result = new com.prironix.timecenter.jsapi.LibraryApi(libraryModel.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.prironix.timecenter.jsapi.LibraryApi object) {
    supertype.injectMembers(object);
  }

}
