// Stand-in for update-app's HttpManager: the network layer UpdateAppManager checks and downloads through.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * The app supplies this (e.g. com.bz.update.OkGoUpdateHttpUtil). Implementations should call the
 * callbacks on the main thread.
 */
public interface HttpManager {

    /** Sends a GET request with the params as query parameters; the body text goes to callBack. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** Sends a POST request with the params as form fields; the body text goes to callBack. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads url into the file fileName inside the directory path. */
    void download(String url, String path, String fileName, FileCallback callback);

    /** Answer of asyncGet / asyncPost. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Progress and result of download. */
    interface FileCallback {
        /** progress is the fraction done, 0..1; total is the size in bytes (-1 or 0 when unknown). */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
