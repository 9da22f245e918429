package com.prironix.timecenter.jsapi;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.prironix.timecenter.MainApplication;
import com.prironix.timecenter.debug.log.DpsLog;
import com.prironix.timecenter.debug.log.DpsLogCategory;
import com.prironix.timecenter.utils.Version;
import com.prironix.timecenter.utils.concurrent.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Base class hierarchy for communication with the JavaScript bridge--also includes initialization and pooling of
 * API services.
 * 
 * Subclass with API-specific event types to filter initialization to only those services needed by a particular
 * SDK.
 */
public class JsApiMediator {
    /**
     * LinkedHashMap keeps insertion order, so services are activated and their init JSON is sent
     * in the order subclasses add them. Keys are service names and are matched against each
     * action's destination.
     */
    protected Map<String, JsApiService> _services = new LinkedHashMap<String, JsApiService>();
    @Inject
    ThreadUtils _threadUtils;
    private String _bridgeLocation = null;
    private Version _apiVersion = null;
    private String _apiId = null;
    private Boolean _canSendPartialInput = null;
    private WebView _webView = null;
    /**
     * Limit in characters of the serialized payload (1024 * 1024 = 1,048,576). Payloads longer
     * than this count as chunkable.
     */
    public static int MESSAGE_CHUNK_SIZE = 1024 * 1024;

    public JsApiMediator(WebView webView) {
        _webView = webView;
        // Subclass constructors read their injected fields right after super(), so they rely on
        // this call having set them.
        MainApplication.getApplication().getApplicationGraph().inject(this);
    }

    /*
     * 
     * Native->JS Communication
     * 
     */
    public void sendJsonUpdate(JSONObject update, String path) {
        try {
            // This writes "path" into the caller's object. A service passes the same object to
            // every mediator, and each call writes the same path.
            update.put("path", path);
            JSONArray payload = new JSONArray();
            payload.put(update);
            sendToBridge(payload, "_update");
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }

    /**
     * Subclasses return their "api ready" event type from this function
     */
    protected String getJsApiReadyEventType() {
        return "";
    }

    /**
     * Subclasses return their "actions" event type from this function
     */
    protected String getJsApiActionsEventType() {
        return "";
    }

    /**
     * Requests the initialization state of each service and packages them as an array to be sent to the bridge
     * at once
     */
    private void initializeServices() {
        // package up all of the results into an array
        JSONArray payload = new JSONArray();
        JSONObject initJson;
        for (JsApiService service : _services.values()) {
            // activate() also registers this mediator with the service. A null result leaves that
            // service out of the array.
            initJson = service.activate(this);
            if (initJson != null) {
                payload.put(initJson);
            }
        }

        // This is sent even when no service returned init JSON, giving an empty array.
        sendToBridge(payload, "_initialize");
    }

    /*
     * 
     * JS->Native Communication
     */
    private void processJson(JSONObject json) throws JSONException {
        JSONObject event = json.getJSONObject("event");
        String eventType = event.getString("type");
        if (eventType.equals("BridgeInitialized")) {
            // _bridgeLocation names the JavaScript object that sendToBridge calls. It stays null
            // until this event arrives.
            _bridgeLocation = event.getString("bridgeLocation");
        } else if (eventType.equals(getJsApiReadyEventType())) {
            // The version is stored before initializeServices() because the first send reads it in
            // canSendPartialInput().
            _apiVersion = Version.fromString(event.getString("version"));
            _apiId = event.getString("id");
            DpsLog.v(DpsLogCategory.JS_BRIDGE, "%s: version: %s id: %s", getJsApiReadyEventType(), _apiVersion,
                    _apiId);
            initializeServices();
        } else if (eventType.equals(getJsApiActionsEventType())) {
            JSONArray actionsArray = event.getJSONArray("actions");
            JsApiAction action = null;
            int length = actionsArray.length();

            for (int i = 0; i < length; i++) {
                action = new JsApiAction(actionsArray.getJSONObject(i));
                // Actions for a destination with no registered service are dropped silently.
                if (_services.containsKey(action.getDestination())) {
                    _services.get(action.getDestination()).processAction(action);
                }
            }
        }
    }

    private boolean canSendPartialInput() {
        // The result is computed on the first send and cached, so later version changes don't
        // affect it. For example, 1.0 gives false and 1.1 gives true.
        if (_canSendPartialInput == null) {
            // only bridge versions newer than 1.0 accept chunked input
            _canSendPartialInput = _apiVersion.compareTo(new Version(1, 0)) > 0;
        }

        return _canSendPartialInput;
    }

    /**
     * Called from JavaScript off the UI thread. The input may be one event object or an array of
     * them; other JSON values are ignored. A parse error stops the remaining array elements and
     * logs the whole string.
     */
    @JavascriptInterface
    public void out(String dataString) {
        try {
            Object json = new JSONTokener(dataString).nextValue();
            if (json instanceof JSONArray) {
                JSONArray dataArray = (JSONArray) json;
                int length = dataArray.length();
                for (int i = 0; i < length; i++) {
                    processJson(dataArray.getJSONObject(i));
                }
            } else if (json instanceof JSONObject) {
                processJson((JSONObject) json);
            }
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, "Can't parse JSON data from bridge: %s", dataString);
        }
    }

    /***
     * Sends JSON data to the bridge for consumption
     */
    private void sendToBridge(final JSONArray payload, final String method) {
        // The serialized array is embedded as a JavaScript literal. The method name is passed in
        // single quotes.
        final String payloadString = payload.toString();
        boolean sendInChunks = canSendPartialInput() && payloadString.length() > MESSAGE_CHUNK_SIZE;

        // chunked sending is not implemented; the payload is always sent whole
        if (sendInChunks) {

        }

        // loadUrl runs on the UI thread. _bridgeLocation is read when the Runnable runs, not when
        // it is queued.
        _threadUtils.runOnUiThread(new Runnable() {
            public void run() {
                _webView.loadUrl(String.format(Locale.US, "javascript:%s.input(%s,'%s')", _bridgeLocation,
                        payloadString, method));
            }
        });

    }

    /**
     * Called when the webview is destroyed: no service sends it updates after this.
     */
    public void destroy() {
        for (JsApiService service : _services.values()) {
            service.deactivate(this);
        }
    }

    /**
     * Stays null until the API-ready event has been processed.
     */
    public String getId() {
        return _apiId;
    }

}
