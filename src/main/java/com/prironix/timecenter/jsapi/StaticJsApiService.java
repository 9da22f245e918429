package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service with no model of its own yet: its init JSON is its path with an empty update.
 */
abstract class StaticJsApiService extends JsApiService {
    @Override
    protected JSONObject getInitJson() {
        try {
            return new JSONObject().put("path", getName()).put("update", new JSONObject());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            return null;
        }
    }
}
