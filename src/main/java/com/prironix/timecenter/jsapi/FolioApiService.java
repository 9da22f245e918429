package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.model.Folio;
import com.prironix.timecenter.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service that sends a folio's JSON to the page whenever the folio is updated.
 */
public abstract class FolioApiService extends JsApiService {
    /**
     * Stays null until init() runs.
     */
    private Signal.Handler<Folio> _folioUpdatedHandler = null;

    protected void init() {
        _folioUpdatedHandler = new Signal.Handler<Folio>() {
            @Override
            public void onDispatch(Folio folio) {
                try {
                    sendFolioUpdate((JSONObject)getFolioJson(folio), folio);
                } catch (JSONException e) {
                    DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                }
            }
        };
    }

    /**
     * A null folio is ignored.
     */
    protected void addFolioSignals(Folio folio) {
        if (folio != null) {
            folio.getUpdatedSignal().add(_folioUpdatedHandler);
        }
    }

    /**
     * A null folio is ignored.
     */
    protected void removeFolioSignals(Folio folio) {
        if (folio != null) {
            folio.getUpdatedSignal().remove(_folioUpdatedHandler);
        }
    }

    /**
     * The folio's id and title, or JSON null for no folio.
     */
    protected Object getFolioJson(Folio folio) throws JSONException {
        if (folio == null) {
            return JSONObject.NULL;
        }
        JSONObject json = new JSONObject();
        json.put("id", folio.getId());
        json.put("title", folio.getTitle());
        return json;
    }

    protected abstract void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException;
}
