package com.prironix.timecenter.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action sent by the page: its name ("add", "call") and the service it is for.
 */
public class JsApiAction {
    public final String action;
    private final String _destination;

    public JsApiAction(JSONObject json) throws JSONException {
        action = json.getString("action");
        _destination = json.getString("destination");
    }

    public String getDestination() {
        return _destination;
    }
}
