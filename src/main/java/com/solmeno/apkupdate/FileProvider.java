/*
 * Empty subclass of the AndroidX FileProvider, which builds the installer content URIs.
 */
package com.solmeno.apkupdate;

public class FileProvider extends androidx.core.content.FileProvider {
}
