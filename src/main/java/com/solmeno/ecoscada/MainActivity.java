/*
 * Main activity that registers the HTTP, FCM and ApkUpdate plugins with the bridge on creation, so
 * the web layer can call their methods.
 */
package com.solmeno.ecoscada;

import android.os.Bundle;

import com.solmeno.apkupdate.ApkUpdate;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;
import com.getcapacitor.community.fcm.FCMPlugin;
import com.getcapacitor.plugin.http.Http;

import java.util.ArrayList;

public class MainActivity extends BridgeActivity {
 @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initializes the Bridge
    this.init(savedInstanceState, new ArrayList<Class<? extends Plugin>>() {{
      // Additional plugins you've installed go here

      add(Http.class);
        add(FCMPlugin.class);

       // Without this entry the install methods would not be reachable from JavaScript.
       add(ApkUpdate.class);


    }});
  }
}
