package com.prironix.timecenter.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action sent by the page: its name ("add", "call"), the service it is for, and its whole JSON.
 */
public class JsApiAction {
    public final String action;
    public final JSONObject json;
    private final String _destination;

    public JsApiAction(JSONObject json) throws JSONException {
        this.json = json;
        action = json.getString("action");
        _destination = json.getString("destination");
    }

    public String getDestination() {
        return _destination;
    }
}
