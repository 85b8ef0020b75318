// Stand-in for Capacitor 2's PluginCall: the options of one web app call and the value it resolves.
package com.getcapacitor;

public class PluginCall {
    private final JSObject data;
    public JSObject result;

    PluginCall(JSObject data) {
        this.data = data;
    }

    public String getString(String name) {
        return data.optString(name, null);
    }

    /**
     * Only stores the result, where Capacitor sends it back to the web app.
     */
    public void success(JSObject result) {
        this.result = result;
    }
}
