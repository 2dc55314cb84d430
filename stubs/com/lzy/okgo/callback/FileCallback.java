// Stand-in for OkGo's FileCallback: writes the answer body to a file, reporting download progress on the main looper.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * The file goes to destFileDir/destFileName. The body is written to a ".tmp" sibling first and
 * renamed when complete.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        // A null destFileDir or destFileName makes these File constructors throw
        // NullPointerException, which reaches the callback as onError. OkGo's FileCallback instead
        // falls back to a default download folder and to a name taken from the answer or the URL.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        File partial = new File(dir, destFileName + ".tmp");

        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty answer for " + url);

        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;

        Handler delivery = OkGo.getInstance().getDelivery();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        try (OutputStream out = new FileOutputStream(partial)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    report(delivery, progress);
                }
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        } finally {
            in.close();
        }
        if (progress.totalSize <= 0) progress.totalSize = progress.currentSize;
        if (file.exists() && !file.delete()) throw new IOException("cannot replace " + file);
        if (!partial.renameTo(file)) throw new IOException("cannot rename " + partial + " to " + file);
        progress.status = Progress.FINISH;
        report(delivery, progress);
        return file;
    }

    private void report(Handler delivery, Progress progress) {
        long total = progress.totalSize;
        progress.fraction = total > 0 ? Math.min(1f, (float) progress.currentSize / total) : 0f;
        if (progress.status == Progress.FINISH) progress.fraction = 1f;
        final Progress snapshot = progress.copy();
        delivery.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(snapshot);
            }
        });
    }
}
