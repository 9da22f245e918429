/*
 * Models a folio with a fixed id, a settable title and a live list of articles. Setting the title
 * notifies handlers through the folio's updated signal.
 */
package com.prironix.timecenter.model;

import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.SignalFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Folio {
    @Inject static SignalFactory _signalFactory;

    private final String _id;
    private String _title;
    private final List<Article> _articles = new ArrayList<Article>();
    /**
     * This is built in a field initializer from the static factory, so _signalFactory must be
     * injected before any Folio is constructed; otherwise this line throws a NullPointerException.
     */
    private final Signal<Folio> _updatedSignal = _signalFactory.createSignal();

    public Folio(String id) {
        _id = id;
    }

    public String getId() {
        return _id;
    }

    public String getTitle() {
        return _title;
    }

    /**
     * Dispatches the updated signal with this folio.
     */
    public void setTitle(String title) {
        // The title is stored before the dispatch so that handlers calling getTitle see the new
        // value. The dispatch happens even when the title is unchanged.
        _title = title;
        _updatedSignal.dispatch(this);
    }

    public List<Article> getArticles() {
        return _articles;
    }

    public Signal<Folio> getUpdatedSignal() {
        return _updatedSignal;
    }
}
