/*
 * Supplies JsApiMediator's single injected field, the ThreadUtils instance. The null first
 * argument to the constructor gives it no provide key, so the graph can only inject into a
 * mediator built elsewhere. Subclasses reach it through their own adapter's supertype binding.
 */
package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class JsApiMediator$$InjectAdapter extends Binding<JsApiMediator> implements MembersInjector<JsApiMediator> {
  private Binding<ThreadUtils> _threadUtils;

  public JsApiMediator$$InjectAdapter() {
    super(null, "members/com.prironix.timecenter.jsapi.JsApiMediator", false, com.prironix.timecenter.jsapi.JsApiMediator.class);
  }

  @Override
  public void attach(Linker linker) {
    _threadUtils = (Binding<ThreadUtils>)linker.requestBinding("com.prironix.timecenter.utils.concurrent.ThreadUtils", com.prironix.timecenter.jsapi.JsApiMediator.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because it feeds a field, not a constructor.
    injectMembersBindings.add(_threadUtils);
  }

  @Override
  public void injectMembers(com.prironix.timecenter.jsapi.JsApiMediator object) {
    object._threadUtils = _threadUtils.get();
  }

}
