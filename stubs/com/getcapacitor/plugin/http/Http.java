// Stand-in for Capacitor's HTTP plugin, which MainActivity only registers.
package com.getcapacitor.plugin.http;

import com.getcapacitor.Plugin;

/**
 * Empty: none of the real plugin's methods exist here.
 */
public class Http extends Plugin {
}
