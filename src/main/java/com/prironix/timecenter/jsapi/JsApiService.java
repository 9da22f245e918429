package com.prironix.timecenter.jsapi;

import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.google.common.base.Strings;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/***
 * Base class for all services exposed to the JavaScript API
 * 
 */
public abstract class JsApiService {
    /**
     * A copy-on-write set lets sendUpdate iterate while activate() adds mediators. Repeated adds
     * of the same mediator are ignored. deactivate() removes a mediator whose webview is destroyed.
     */
    protected Set<JsApiMediator> _mediators = new CopyOnWriteArraySet<JsApiMediator>();
    protected boolean _active = false;

    /**
     * Subclasses send their initialization JSON and perform any additional initialization from this function.
     */
    public JSONObject onActivate() {
        return getInitJson();
    }

    /**
     * Signals the service to send initialization information in response to a webview's "init" message.
     */
    public JSONObject activate(JsApiMediator mediator) {
        // Every mediator that activates the service is registered, so later updates reach every
        // webview that has initialized.
        _mediators.add(mediator);
        // only activate once
        JSONObject initJson = null;
        // onActivate(), which subclasses use to subscribe to signals, runs only for the first
        // mediator. Later mediators get only the current init JSON.
        if (!_active) {
            _active = true;
            initJson = onActivate();
        } else {
            initJson = getInitJson();
        }

        return initJson;
    }

    /**
     * Stops updates to a mediator whose webview is destroyed.
     */
    public void deactivate(JsApiMediator mediator) {
        _mediators.remove(mediator);
    }

    public void processAction(JsApiAction action) {
        // Action names are compared case-sensitively. Anything other than "add" or "call" is only
        // logged.
        if (action.action.equals("add")) {
            add(action);
        } else if (action.action.equals("call")) {
            call(action);
        } else {
            DpsLog.w(DpsLogCategory.JS_BRIDGE, "Unknown JS action: %s", action.action);
        }
    }

    /**
     * Subclasses handle 'add' requests from the webview
     */
    protected void add(JsApiAction action) {

    }

    /**
     * Subclasses handle 'call' requests from the webview
     */
    protected void call(JsApiAction action) {

    }

    /**
     * Sends an update to the webview beginning at the root of the API (e.g. libraryService, readingService)
     */
    protected void sendUpdate(JSONObject payload) {
        sendUpdate(payload, null);
    }

    /**
     * Sends an update to the webview on an arbitrary path into the API's model
     * 
     * @param payload to send to the webview as the updated portion of the overall model
     * @param relativePath relative path (relative to the name of the API)
     */
    protected void sendUpdate(JSONObject payload, String relativePath) {
        // Updates sent before the first activation are dropped.
        if(_active) {
            String path = getName();
            if (!Strings.isNullOrEmpty(relativePath)) {
                // Example: name "libraryService" with relativePath "folioMap" gives the path
                // "libraryService.folioMap".
                path = path + "." + relativePath;
            }

            for (JsApiMediator mediator : _mediators) {
                mediator.sendJsonUpdate(payload, path);
            }
        }
    }

    /**
     * Subclasses return their name from this function; it is the root of every update path they send
     */
    public abstract String getName();

    /**
     * Subclasses provide initialization JSON to the webview in response to an "init" message
     */
    protected abstract JSONObject getInitJson();

}
