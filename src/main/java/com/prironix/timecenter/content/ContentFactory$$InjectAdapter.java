/*
 * Supplies ContentFactory instances to a Dagger object graph through string keys. attach resolves
 * one binding per injected field, getDependencies reports those bindings to the graph, and get or
 * injectMembers reads each binding and assigns the matching field. attach must run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package com.prironix.timecenter.content;

import com.prironix.timecenter.folioview.controller.FolioViewUtils;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.image.BitmapFactory;
import com.prironix.timecenter.pdf.PdfManager;
import com.prironix.timecenter.signal.SignalFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.prironix.timecenter.content.ContentFactory} using Dagger-generated injection code.
 */
public final class ContentFactory$$InjectAdapter extends Binding<ContentFactory> implements MembersInjector<ContentFactory>, Provider<ContentFactory> {
	private Binding<RendererFactory> _rendererFactory;
	private Binding<FolioViewUtils> _folioViewUtils;
	private Binding<BitmapFactory> _bitmapFactory;
	private Binding<PdfManager> _pdfManager;
	private Binding<FolioViewModel> _folioViewModel;
	private Binding<SignalFactory> _signalFactory;

	public ContentFactory$$InjectAdapter() {
		// The first key is the provision key and the second the members-injection key. The true
		// flag marks the binding as a singleton, matching the @Singleton annotation on
		// ContentFactory.
		super("com.prironix.timecenter.content.ContentFactory", "members/com.prironix.timecenter.content.ContentFactory", true, ContentFactory.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each key is a fully qualified class name, so renaming or moving one of these types also
		// needs its key string changed here. ContentFactory.class is passed as the requesting
		// type.
		this._rendererFactory = (Binding<RendererFactory>) linker.requestBinding("com.prironix.timecenter.content.RendererFactory", ContentFactory.class);
		this._folioViewUtils = (Binding<FolioViewUtils>) linker.requestBinding("com.prironix.timecenter.folioview.controller.FolioViewUtils", ContentFactory.class);
		this._bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding("com.prironix.timecenter.image.BitmapFactory", ContentFactory.class);
		this._pdfManager = (Binding<PdfManager>) linker.requestBinding("com.prironix.timecenter.pdf.PdfManager", ContentFactory.class);
		this._folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("com.prironix.timecenter.folioview.model.FolioViewModel", ContentFactory.class);
		this._signalFactory = (Binding<SignalFactory>) linker.requestBinding("com.prironix.timecenter.signal.SignalFactory", ContentFactory.class);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All six bindings go into the members-injection set and none into getBindings, because
		// the constructor takes no arguments and every dependency arrives by field assignment.
		injectMembersBindings.add(_rendererFactory);
		injectMembersBindings.add(_folioViewUtils);
		injectMembersBindings.add(_bitmapFactory);
		injectMembersBindings.add(_pdfManager);
		injectMembersBindings.add(_folioViewModel);
		injectMembersBindings.add(_signalFactory);
	}

	@Override
	public ContentFactory get() {
		// The object is built with the no-argument constructor and then filled at once, so callers
		// of get never see its injected fields unset.
		ContentFactory result = new ContentFactory();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ContentFactory object) {
		// These assignments write straight into ContentFactory fields that have no access
		// modifier, which works only because both classes share a package.
		object._rendererFactory = _rendererFactory.get();
		object._folioViewUtils = _folioViewUtils.get();
		object._bitmapFactory = _bitmapFactory.get();
		object._pdfManager = _pdfManager.get();
		object._folioViewModel = _folioViewModel.get();
		object._signalFactory = _signalFactory.get();
	}
}
