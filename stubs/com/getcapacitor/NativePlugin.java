// Stand-in for Capacitor 2's NativePlugin annotation.
package com.getcapacitor;

/**
 * Has no elements and no runtime retention, unlike Capacitor's.
 */
public @interface NativePlugin {
}
