/*
 * Publishes the library's folios to the web page under the name libraryService and carries out its
 * openFolio call. The first activation creates two signal handlers and subscribes them to the
 * folio map's add and remove signals, and to each folio's signals through addFolioSignals. Later
 * activations only return the current snapshot from getInitJson. Added and removed folios become
 * folioMap updates, and changes to a folio become updates on that folio's own entry.
 */
package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.library.FolioOpenController;
import com.prironix.timecenter.library.model.LibraryModel;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.signal.Signal;
import com.prironix.timecenter.signal.collection.SignalingMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Javascript-exposed library service
 * 
 */
@Singleton
public class LibraryApi extends FolioApiService {

    /**
     * Created by init() during the first onActivate; null before that.
     */
    private Signal.Handler<List<Folio>> _folioRemovedHandler = null;
    private Signal.Handler<List<Folio>> _folioAddedHandler = null;
    private LibraryModel _libraryModel = null;

    @Inject
    LibraryApi(LibraryModel libraryModel) {
        _libraryModel = libraryModel;
    }

    @Override
    public String getName() {
        return "libraryService";
    }

    /**
     * Runs once per instance, because JsApiService.activate calls it only while _active is false.
     * init() must come first, or null handlers would be added to the signals. If getFolios()
     * returns null here nothing is subscribed, and no later call subscribes.
     */
    @Override
    public JSONObject onActivate() {
        init();
        SignalingMap<String, Folio> folios = _libraryModel.getFolios();

        if (folios != null) {
            folios.getAddSignal().add(_folioAddedHandler);
            folios.getRemoveSignal().add(_folioRemovedHandler);

            for (Folio f : folios.values()) {
                addFolioSignals(f);
            }
        }

        return super.onActivate();
    }

    @Override
    protected JSONObject getInitJson() {
        // Result shape: {path:libraryService, update:{folioMap:[...]}}, with an empty array when
        // the model has no folio map. On a JSONException it returns null, and the mediator's
        // initialization leaves this service out of its payload.
        JSONObject initJson = null;
        try {
            initJson = new JSONObject();

            initJson.put("path", getName());
            JSONObject updateJson = new JSONObject();

            JSONArray folioArray = new JSONArray();

            SignalingMap<String, Folio> folios = _libraryModel.getFolios();
            Map<String, Folio> folioMap = folios != null ? folios.clone() : null;
            if (folioMap != null) {

                for (Folio f : folioMap.values()) {
                    folioArray.put(getFolioJson(f));
                }
            }

            updateJson.put("folioMap", folioArray);

            initJson.put("update", updateJson);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            initJson = null;
        }
        return initJson;
    }

    @Override
    protected void init() {
        super.init();
        _folioAddedHandler = new Signal.Handler<List<Folio>>() {
            @Override
            public void onDispatch(List<Folio> message) {
                onFolioAdded(message);
            }
        };

        _folioRemovedHandler = new Signal.Handler<List<Folio>>() {
            @Override
            public void onDispatch(List<Folio> message) {
                onFolioRemoved(message);
            }
        };
    }

    /**
     * The page's "openFolio" call opens the folio of its "folioId" on the reading screen.
     */
    @Override
    protected void call(JsApiAction action) {
        // optString yields an empty string for a missing key, so an action without method is
        // logged as unknown, and one without folioId still calls openFolio with an empty id.
        String method = action.json.optString("method");
        if (method.equals("openFolio")) {
            MainApplication.getApplication().getApplicationGraph().get(FolioOpenController.class).openFolio(action.json.optString("folioId"));
        } else {
            DpsLog.w(DpsLogCategory.JS_BRIDGE, "Unknown JS method: %s", method);
        }
    }

    @Override
    protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException {
        JSONObject payload = new JSONObject();

        payload.put("update", update);
        sendUpdate(payload, "folioMap['" + folio.getId() + "']");
    }

    private void sendFolioMapUpdate(JSONObject payload) throws JSONException {
        sendUpdate(payload, "folioMap");
    }

    private void onFolioAdded(List<Folio> folios) {
        try {
            JSONObject payload = new JSONObject();
            JSONArray adds = new JSONArray();
            // Each added folio is subscribed before it is serialized, so its later changes also
            // reach the page; a JSONException from any folio drops the whole batch.
            for (Folio folio : folios) {
                addFolioSignals(folio);
                adds.put(getFolioJson(folio));
            }
            payload.put("add", adds);
            sendFolioMapUpdate(payload);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }

    private void onFolioRemoved(List<Folio> folios) {
        try {
            JSONObject payload = new JSONObject();
            JSONArray removes = new JSONArray();

            for (Folio folio : folios) {
                removeFolioSignals(folio);
                // Only ids are sent: removing folios a and b yields {remove:[a,b]} on
                // libraryService.folioMap.
                removes.put(folio.getId());
            }
            payload.put("remove", removes);
            sendFolioMapUpdate(payload);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }

}
