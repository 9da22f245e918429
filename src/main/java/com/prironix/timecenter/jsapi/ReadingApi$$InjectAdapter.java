/*
 * Lets the application graph build ReadingApi. get() passes the resolved FolioViewModel to the
 * constructor, then injectMembers delegates to FolioApiService's members binding because
 * ReadingApi has no injected fields of its own. The true singleton flag matches ReadingApi's
 * @Singleton.
 */
package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.folioview.model.FolioViewModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReadingApi$$InjectAdapter extends Binding<ReadingApi> implements Provider<ReadingApi>, MembersInjector<ReadingApi> {
  private Binding<FolioViewModel> folioViewModel;
  private Binding<FolioApiService> supertype;

  public ReadingApi$$InjectAdapter() {
    super("com.prironix.timecenter.jsapi.ReadingApi", "members/com.prironix.timecenter.jsapi.ReadingApi", true, com.prironix.timecenter.jsapi.ReadingApi.class);
  }

  @Override
  public void attach(Linker linker) {
    folioViewModel = (Binding<FolioViewModel>)linker.requestBinding("com.prironix.timecenter.folioview.model.FolioViewModel", com.prironix.timecenter.jsapi.ReadingApi.class);
    // The members/ key requests only the superclass's field injection, not a way to construct
    // FolioApiService.
    supertype = (Binding<FolioApiService>)linker.requestBinding("members/com.prironix.timecenter.jsapi.FolioApiService", com.prironix.timecenter.jsapi.ReadingApi.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The view model is a constructor dependency, so it belongs in getBindings; the superclass
    // binding only feeds injectMembers.
    getBindings.add(folioViewModel);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.prironix.timecenter.jsapi.ReadingApi get() {
    com.prironix.timecenter.jsapi.ReadingApi result = new com.prironix.timecenter.jsapi.ReadingApi(folioViewModel.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.prironix.timecenter.jsapi.ReadingApi object) {
    supertype.injectMembers(object);
  }

}
