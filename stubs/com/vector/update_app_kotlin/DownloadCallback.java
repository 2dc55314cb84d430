// Replacement for the update-app library's Kotlin helper DownloadCallback: the download callback the Kotlin callers configure with lambdas (onStart, onProgress, onFinish, ...).
package com.vector.update_app_kotlin;

import com.vector.update_app.UpdateAppManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handlers left unset do nothing. onFinish's handler returns true when it takes care of the file
 * (unset: false, so the manager installs it); onInstallAppAndAppOnForeground's returns true when it
 * installs the file itself (unset: false).
 */
public class DownloadCallback implements UpdateAppManager.DownloadCallback {
    private Function0<Unit> onStart;
    private Function2<? super Float, ? super Long, Unit> onProgress;
    private Function1<? super File, Boolean> onFinish;
    private Function1<? super File, Boolean> onInstallAppAndAppOnForeground;
    private Function1<? super String, Unit> onError;

    public void onStart(Function0<Unit> handler) {
        onStart = handler;
    }

    /** handler(progress 0..1, total size in bytes). */
    public void onProgress(Function2<? super Float, ? super Long, Unit> handler) {
        onProgress = handler;
    }

    /** handler(file, null when the download gave none) returns whether it took care of the file. */
    public void onFinish(Function1<? super File, Boolean> handler) {
        onFinish = handler;
    }

    public void onInstallAppAndAppOnForeground(Function1<? super File, Boolean> handler) {
        onInstallAppAndAppOnForeground = handler;
    }

    public void onError(Function1<? super String, Unit> handler) {
        onError = handler;
    }

    @Override
    public void onStart() {
        if (onStart != null) onStart.invoke();
    }

    @Override
    public void onProgress(float progress, long totalSize) {
        if (onProgress != null) onProgress.invoke(progress, totalSize);
    }

    @Override
    public boolean onFinish(File file) {
        return onFinish != null && Boolean.TRUE.equals(onFinish.invoke(file));
    }

    @Override
    public boolean onInstallAppAndAppOnForeground(File file) {
        return onInstallAppAndAppOnForeground != null
                && Boolean.TRUE.equals(onInstallAppAndAppOnForeground.invoke(file));
    }

    @Override
    public void onError(String msg) {
        if (onError != null) onError.invoke(msg);
    }
}
