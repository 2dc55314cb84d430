// Part of the PictureSelector replacement: copies what the picker or camera returned into the app's cache dir as LocalMedia.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class PickedMedia {
    private static final String TAG = "PictureSelector";
    private static final int MAX_SIDE = 2048;

    private PickedMedia() {}

    static List<LocalMedia> read(Context context, Intent data, PictureSelectionModel options) {
        List<LocalMedia> out = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "PictureSelector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return out;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        String stamp = "IMG_" + System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            File copy = new File(dir, stamp + "_" + i + "." + extension(context, uris.get(i)));
            if (copyTo(context, uris.get(i), copy)) {
                out.add(media(copy, options));
            }
        }
        if (out.isEmpty()) {
            // The camera without EXTRA_OUTPUT returns its picture as a Bitmap extra.
            Object shot = data.getExtras() != null ? data.getExtras().get("data") : null;
            // Android puts only a small thumbnail Bitmap in the "data" extra of a capture started
            // without EXTRA_OUTPUT. The saved camera picture is therefore much smaller than the
            // full-size file that PictureSelector's own camera flow returns.
            if (shot instanceof Bitmap) {
                File file = new File(dir, stamp + "_camera.jpg");
                if (write((Bitmap) shot, file, 100)) {
                    out.add(media(file, options));
                }
            }
        }
        return out;
    }

    private static LocalMedia media(File file, PictureSelectionModel options) {
        String path = file.getAbsolutePath();
        String compressed = path;
        if (options.compress()) {
            File target = new File(file.getParentFile(), stripExtension(file.getName()) + "_c.jpg");
            if (compress(file, target, options.quality())) {
                compressed = target.getAbsolutePath();
            }
        }
        return new LocalMedia(path, compressed);
    }

    private static String extension(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        String ext = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (ext == null) {
            String last = uri.getLastPathSegment();
            int dot = last != null ? last.lastIndexOf('.') : -1;
            if (dot >= 0 && dot < last.length() - 1 && last.length() - dot <= 5) ext = last.substring(dot + 1);
        }
        return ext != null ? ext : "jpg";
    }

    private static boolean copyTo(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return false;
        }
    }

    /** Re-encodes as JPEG at quality, halving the size until the longer side is at most MAX_SIDE. */
    private static boolean compress(File source, File target, int quality) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                return false;
            }
            try {
                return write(bitmap, target, quality);
            } finally {
                bitmap.recycle();
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            // Not a decodable picture (or too big): the uncompressed copy stands in.
            Log.w(TAG, "cannot compress " + source, e);
            return false;
        }
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static boolean write(Bitmap bitmap, File file, int quality) {
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            file.delete();
            return false;
        }
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
