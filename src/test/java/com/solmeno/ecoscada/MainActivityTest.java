/*
 * Robolectric tests that drive MainActivity's ApkUpdate plugin through the stub bridge's call
 * method and check the JSObject each plugin method hands to success. Android side effects are read
 * back from Robolectric shadows: the next started activity's Intent and the package manager's
 * install permission.
 */
package com.solmeno.ecoscada;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.getcapacitor.JSObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets a freshly set-up
     * activity and empty shadow state.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The result is null when the plugin method never calls success, so chaining a getter on it
     * then throws.
     */
    private JSObject call(String method, String name, String value) throws Exception {
        return activity.call("ApkUpdate", method, new JSObject().put(name, value)).result;
    }

    @Test
    public void echo() throws Exception {
        assertEquals("hi", call("echo", "value", "hi").getString("value"));
    }

    @Test
    public void checkInstallPermission() throws Exception {
        assertFalse(call("checkInstallPermission", "", "").getBoolean("value"));
        // Robolectric's package manager reports false until this is set, which is why the first
        // assert expects false.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertTrue(call("checkInstallPermission", "", "").getBoolean("value"));
    }

    @Test
    public void manageUnknownAppSources() throws Exception {
        assertNotNull(call("manageUnknownAppSources", "", ""));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
        assertEquals("package:com.solmeno.ecoscada", intent.getDataString());
    }

    @Test
    public void installPackage() throws Exception {
        Files.write(new File(activity.getFilesDir(), "u.apk").toPath(), new byte[] {7});
        // This makes a real file one level above the files directory, so the later refusal of
        // "../x.apk" shows that a path leaving that directory is rejected even when the file
        // exists.
        new File(activity.getFilesDir(), "../x.apk").createNewFile();
        assertTrue(call("installPackage", "fileName", "u.apk").getBoolean("value"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.getAction());
        // A content URI under the provider authority with a "files" path, not a file path, so the
        // installer reads the package through the provider.
        assertEquals("content://com.solmeno.ecoscada.ecofileOpener.provider/files/u.apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver returns the single byte 7 written above, proving
        // the URI maps to u.apk.
        assertEquals(7, activity.getContentResolver().openInputStream(intent.getData()).read());
        for (String name : new String[] {"missing.apk", "../x.apk"}) {
            assertFalse(call("installPackage", "fileName", name).getBoolean("value"));
            // A refused file must also start no installer activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
