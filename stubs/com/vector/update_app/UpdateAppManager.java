// Stand-in for update-app's UpdateAppManager: checks the update URL through an HttpManager and downloads the APK.
package com.vector.update_app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Built with {@link Builder}. checkNewApp asks the update URL and keeps the parsed bean; download
 * then fetches that bean's apkFileUrl into the target path.
 */
public class UpdateAppManager {

    /** What download reports to. */
    public interface DownloadCallback {
        void onStart();

        /** progress is the fraction done, 0..1; totalSize in bytes. */
        void onProgress(float progress, long totalSize);

        /**
         * The download ended; file is null when there is none. Return true when the caller
         * takes care of the file itself; false lets the manager go on to install it.
         */
        boolean onFinish(File file);

        /**
         * Asked before the manager installs the file itself (onFinish returned false); return
         * true when the caller installs it, false lets the manager start the installer.
         */
        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final Map<String, String> params;
    private final String targetPath;
    private UpdateAppBean updateAppBean;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        params = builder.params == null ? new HashMap<String, String>() : new HashMap<>(builder.params);
        String path = builder.targetPath;
        if (TextUtils.isEmpty(path)) {
            File dir = activity.getExternalCacheDir();
            if (dir == null) dir = activity.getCacheDir();
            path = dir.getAbsolutePath();
        }
        targetPath = path;
    }

    /** Asks the update URL (GET, or POST when set) with the params and reports to callback. */
    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) return;
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                handleAnswer(result, callback);
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    private void handleAnswer(String result, UpdateCallback callback) {
        UpdateAppBean bean;
        try {
            bean = callback.parseJson(result);
        } catch (RuntimeException e) {
            callback.noNewApp("could not parse the update answer: " + e);
            return;
        }
        if (bean == null) {
            callback.noNewApp("no update information");
            return;
        }
        bean.setHttpManager(httpManager);
        bean.setTargetPath(targetPath);
        updateAppBean = bean;
        if (bean.isUpdate()) {
            callback.hasNewApp(bean, this);
        } else {
            callback.noNewApp("no new version");
        }
    }

    /** Downloads the checked bean's APK into the target path and reports to callback. */
    public void download(final DownloadCallback callback) {
        final UpdateAppBean bean = updateAppBean;
        if (bean == null || TextUtils.isEmpty(bean.getApkFileUrl())) {
            if (callback != null) callback.onError("no new version to download");
            return;
        }
        String dir = TextUtils.isEmpty(bean.getTargetPath()) ? targetPath : bean.getTargetPath();
        new File(dir).mkdirs();
        HttpManager manager = bean.getHttpManager() != null ? bean.getHttpManager() : httpManager;
        if (callback != null) callback.onStart();
        manager.download(bean.getApkFileUrl(), dir, apkName(bean), new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onProgress(float progress, long total) {
                if (callback != null) callback.onProgress(progress, total);
            }

            @Override
            public void onError(String error) {
                if (callback != null) callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                if (callback != null && callback.onFinish(file)) return;
                if (file == null || !file.exists()) return;
                if (callback != null && callback.onInstallAppAndAppOnForeground(file)) return;
                AppUpdateUtils.installApp(activity, file);
            }
        });
    }

    private static String apkName(UpdateAppBean bean) {
        String name = Uri.parse(bean.getApkFileUrl()).getLastPathSegment();
        if (name != null && name.toLowerCase().endsWith(".apk")) return name;
        String version = bean.getNewVersion();
        return "update" + (TextUtils.isEmpty(version) ? "" : "_" + version) + ".apk";
    }

    /** Collects the settings; activity, HTTP manager and update URL are required. */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private String targetPath;

        /**
         * These setters return nothing, so they cannot be chained. update-app's Builder setters
         * return the Builder.
         */
        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        /** POST instead of GET for the check. */
        public boolean isPost() {
            return post;
        }

        public void setPost(boolean post) {
            this.post = post;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        /** Directory the APK is downloaded into; defaults to the activity's cache directory. */
        public String getTargetPath() {
            return targetPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        /** This replacement shows no dialog of its own, so there is none to hide. */
        public void hideDialogOnDownloading() {
        }

        public UpdateAppManager build() {
            // A missing setting raises IllegalStateException here. update-app's build throws
            // NullPointerException.
            if (activity == null) throw new IllegalStateException("UpdateAppManager needs an activity");
            if (httpManager == null) throw new IllegalStateException("UpdateAppManager needs an HttpManager");
            if (TextUtils.isEmpty(updateUrl)) throw new IllegalStateException("UpdateAppManager needs an update URL");
            return new UpdateAppManager(this);
        }
    }
}
