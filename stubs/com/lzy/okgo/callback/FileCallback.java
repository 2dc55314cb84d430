// Stand-in for OkGo's FileCallback: writes the answer body to a file, reporting download progress on the main looper.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * The file goes to destFileDir/destFileName. Without a directory it is the external storage's
 * "download" directory; without a name it comes from Content-Disposition or the URL's last path
 * segment. The body is written to a ".tmp" sibling first and renamed when complete.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dirPath = destFileDir;
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath();
        }
        String fileName = destFileName;
        if (TextUtils.isEmpty(fileName)) fileName = nameOf(response);

        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, fileName);
        File partial = new File(dir, fileName + ".tmp");

        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty answer for " + url);

        final Progress progress = new Progress();
        progress.url = url;
        progress.tag = response.request().tag();
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        progress.folder = dir.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;

        Handler delivery = OkGo.getInstance().getDelivery();
        long start = SystemClock.elapsedRealtime();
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
                    report(delivery, progress, start, now);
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
        report(delivery, progress, start, SystemClock.elapsedRealtime());
        return file;
    }

    private void report(Handler delivery, Progress progress, long start, long now) {
        long total = progress.totalSize;
        progress.fraction = total > 0 ? Math.min(1f, (float) progress.currentSize / total) : 0f;
        if (progress.status == Progress.FINISH) progress.fraction = 1f;
        long elapsed = Math.max(1, now - start);
        progress.speed = progress.currentSize * 1000 / elapsed;
        final Progress snapshot = progress.copy();
        delivery.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(snapshot);
            }
        });
    }

    private static String nameOf(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("filename=")) {
                    String name = p.substring("filename=".length()).replace("\"", "").trim();
                    name = new File(name).getName();
                    if (!name.isEmpty()) return name;
                }
            }
        }
        java.util.List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }
}
