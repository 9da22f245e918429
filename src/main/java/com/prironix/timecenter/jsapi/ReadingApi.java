/*
 * Publishes the folio currently open in FolioViewModel to the web page as
 * readingService.currentFolio. The first activation creates the change handler and subscribes to
 * the current folio's signals and to the model's current-folio-changed signal. A switch moves the
 * folio subscriptions to the new folio and resends it whole.
 */
package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.folioview.model.FolioViewModel;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.signal.ChangeSignalMessage;
import com.prironix.timecenter.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ReadingApi extends FolioApiService {
    private FolioViewModel _folioViewModel;
    private Signal.Handler<ChangeSignalMessage<Folio>> _currentFolioChanged = null;

    @Inject
    public ReadingApi(FolioViewModel folioViewModel) {
        _folioViewModel = folioViewModel;
    }

    @Override
    public String getName() {
        return "readingService";
    }

    @Override
    protected JSONObject getInitJson() {
        JSONObject initJson = null;

        try {
            initJson = getFolioUpdateJson(getCurrentFolio());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }

        return initJson;
    }

    @Override
    public JSONObject onActivate() {
        init();
        addFolioSignals(getCurrentFolio());
        _folioViewModel.getCurrentFolioChangedSignal().add(_currentFolioChanged);
        return super.onActivate();
    }

    @Override
    protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("update", update);
        sendUpdate(payload, "currentFolio");
    }

    @Override
    protected void init() {
        super.init();
        _currentFolioChanged = new Signal.Handler<ChangeSignalMessage<Folio>>() {
            @Override
            public void onDispatch(ChangeSignalMessage<Folio> message) {
                onCurrentFolioChanged(message.getOldValue(), message.getNewValue());

            }
        };
    }

    private Folio getCurrentFolio() {
        return _folioViewModel.getCurrentFolio();
    }

    private void onCurrentFolioChanged(Folio previousFolio, Folio newFolio) {
        removeFolioSignals(previousFolio);
        // When the model switches to no folio, the old subscriptions are dropped but nothing is
        // sent, so the page keeps the previous folio.
        if (newFolio != null) {
            addFolioSignals(newFolio);
            try {
                sendUpdate(getFolioUpdateJson(newFolio));
            } catch (JSONException e) {
                DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            }
        }
    }

    private JSONObject getFolioUpdateJson(Folio folio) throws JSONException {
        // Envelope: {path:readingService, update:{currentFolio:...}}; when sent through
        // sendUpdate, the mediator overwrites path with the same readingService value.
        JSONObject initJson = new JSONObject();
        initJson.put("path", getName());
        JSONObject updateJson = new JSONObject();
        updateJson.put("currentFolio", getFolioJson(folio));

        initJson.put("update", updateJson);
        return initJson;
    }
}
