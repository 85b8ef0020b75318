// Stand-in for the FCM push-messaging plugin, which MainActivity only registers.
package com.getcapacitor.community.fcm;

import com.getcapacitor.Plugin;

/**
 * Empty: none of the real plugin's methods exist here.
 */
public class FCMPlugin extends Plugin {
}
