// Stand-in for Capacitor 2's Plugin: it holds the activity the bridge hands in.
package com.getcapacitor;

import android.content.Context;

public class Plugin {
    /**
     * Set directly by this stub; Capacitor's Plugin takes its context from its Bridge.
     */
    Context context;

    public Context getContext() {
        return context;
    }
}
