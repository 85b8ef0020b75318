// Stand-in for Capacitor 2's PluginMethod annotation: the bridge calls only marked methods.
package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Capacitor's returnType element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {
}
