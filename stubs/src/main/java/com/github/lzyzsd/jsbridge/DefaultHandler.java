// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): answers a call no registered handler takes with an empty string.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
