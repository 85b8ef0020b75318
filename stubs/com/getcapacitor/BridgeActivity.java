// Stand-in for Capacitor 2's BridgeActivity, the web app's host: no WebView; call() routes a web app call.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeActivity extends Activity {
    private final Map<String, Plugin> plugins = new HashMap<>();

    protected void init(Bundle savedInstanceState, List<Class<? extends Plugin>> classes) {
        try {
            for (Class<? extends Plugin> type : classes) {
                Plugin plugin = type.getConstructor().newInstance();
                plugin.context = this;
                plugins.put(type.getSimpleName(), plugin);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Capacitor's BridgeActivity has no such method; here the plugin method runs at once on the
     * caller's thread.
     */
    public PluginCall call(String name, String method, JSObject options) throws ReflectiveOperationException {
        Plugin plugin = plugins.get(name);
        Method target = plugin.getClass().getMethod(method, PluginCall.class);
        if (!target.isAnnotationPresent(PluginMethod.class)) {
            throw new NoSuchMethodException(method);
        }
        PluginCall call = new PluginCall(options);
        target.invoke(plugin, call);
        return call;
    }
}
