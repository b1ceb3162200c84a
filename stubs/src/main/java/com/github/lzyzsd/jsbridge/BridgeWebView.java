// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that keeps named handlers.
// The page reaches them through the JavaScript interface "JsBridge" (send / respond), wrapped on every
// finished page by a small window.WebViewJavascriptBridge object (registerHandler, callHandler);
// handlers run on the main thread and answer through their CallBackFunction.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages cross through a JavaScript interface here, while the library sends them as
 * custom-scheme URL loads that its own WebViewClient catches, and loads its bridge script from an
 * asset file.
 */
public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=0,calls={},handlers={};"
            + "function text(d){return typeof d==='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js'+(++n);calls[id]=cb;}JsBridge.send(name,text(data),id);},"
            + "_answer:function(id,data){var cb=calls[id];delete calls[id];if(cb)cb(data);},"
            + "_call:function(name,data,id){var fn=handlers[name],done=function(r){JsBridge.respond(id,text(r));};"
            + "if(fn)fn(data,done);else done('');}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int callCount;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Bridge(), "JsBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler; its answer comes back through callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "native" + (++callCount);
        callbacks.put(id, callBack);
        // The call is evaluated at once, while the library queues calls made before its script has
        // loaded and sends them when the page finishes.
        evaluateJavascript("WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")", null);
    }

    /** The page's side of the bridge; called on a JavaScript thread, so the work is posted. */
    public class Bridge {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainThread.post(() -> {
                BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
                if (handler != null) {
                    handler.handler(data, answer -> evaluateJavascript("WebViewJavascriptBridge._answer("
                            + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null));
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainThread.post(() -> {
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
