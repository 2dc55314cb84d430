// Stand-in for update-app's AppUpdateUtils: hands a downloaded APK to the system installer.
package com.vector.update_app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import java.io.File;

public final class AppUpdateUtils {
    private AppUpdateUtils() {
    }

    /**
     * Starts an ACTION_VIEW intent for the APK. Uses a FileProvider when the app declares one
     * with authority "<package>.fileprovider" (or ".fileProvider"), else a file:// URI. Returns
     * false when there is no file or nothing handles the intent.
     */
    public static boolean installApp(Context context, File appFile) {
        if (context == null || appFile == null || !appFile.exists()) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (String suffix : new String[]{".fileprovider", ".fileProvider"}) {
                String authority = context.getPackageName() + suffix;
                if (context.getPackageManager().resolveContentProvider(authority, 0) == null) continue;
                try {
                    uri = FileProvider.getUriForFile(context, authority, appFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    break;
                } catch (IllegalArgumentException notCovered) {
                    uri = null;
                }
            }
        }
        StrictMode.VmPolicy policy = null;
        if (uri == null) {
            uri = Uri.fromFile(appFile);
            // file:// URIs are refused in intents from API 24 on unless the VM policy allows them.
            policy = StrictMode.getVmPolicy();
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        } finally {
            if (policy != null) StrictMode.setVmPolicy(policy);
        }
    }
}
