/*
 * Capacitor plugin that lets the web layer check and request permission to install packages, then
 * open the system installer on an APK kept in the app's private files directory. installPackage
 * resolves the given name under that directory, accepts it only if isInsideDir and exists() both
 * pass, and builds a file URI before API 24 or a FileProvider content URI from 24 on. Each method
 * resolves its call with success, so callers must read the returned value.
 */
package com.solmeno.apkupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.getcapacitor.JSObject;
import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;

import java.io.File;
import java.io.IOException;

@NativePlugin()
public class ApkUpdate extends Plugin {

    @PluginMethod()
    public void echo(PluginCall call) {
        String value = call.getString("value");
        JSObject ret = new JSObject();
        ret.put("value", value);
        call.success(ret);
    }
    @PluginMethod()
    public void checkInstallPermission(PluginCall call) {
        // canRequestPackageInstalls exists only from API 26 (O), so older devices always report
        // false.
        boolean value=false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            value = getContext().getPackageManager().canRequestPackageInstalls();
        }

        JSObject ret = new JSObject();
        ret.put("value", value);
        call.success(ret);
    }

    @PluginMethod()
    public void manageUnknownAppSources(PluginCall call) {
        // On devices below O no screen opens, but the call still succeeds with an empty object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent =
                    new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:"+getContext().getPackageName()));
            getContext().startActivity(intent);
        }
        call.success(new JSObject());
    }
    @PluginMethod()
    public void installPackage(PluginCall call) {
        String fileName=call.getString("fileName");
        Log.d("Test1",fileName);
        File apk =
                new File(getContext().getFilesDir(), fileName);
        // A name such as "../x.apk" canonicalizes outside the files directory and is rejected
        // here, as is a missing file.
        boolean value = isInsideDir(getContext().getFilesDir(), apk) && apk.exists();
        if(value)
        {//here i try to install the file to the device
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

            // From API 24 on, passing a file URI to another app is refused, so a content URI from
            // the provider is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri apkUri = Uri.fromFile(apk);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                Context applicationContext = getContext().getApplicationContext();
                Log.d("Test3",getContext().getPackageName());
                Uri apkUri = com.solmeno.apkupdate.FileProvider.getUriForFile(applicationContext, getContext().getPackageName()+".ecofileOpener.provider", apk);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            }
            // NEW_TASK allows starting from a non-activity context, and the read grant lets the
            // installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().startActivity(intent);
        }
        else
        {
            Log.d("Test2","File not exist");
        }
        JSObject ret = new JSObject();
        ret.put("value", value);
        call.success(ret);
    }

    /**
     * Adding a trailing separator keeps sibling folders from matching: base /data/files does not
     * accept /data/files2/a.apk. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
