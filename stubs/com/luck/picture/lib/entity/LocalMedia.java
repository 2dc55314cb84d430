// Replacement for PictureSelector's LocalMedia: one picked or shot picture, held as files in the app's cache dir.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private String realPath;
    private String compressPath;

    public LocalMedia() {}

    public LocalMedia(String path, String realPath, String compressPath) {
        this.path = path;
        this.realPath = realPath;
        this.compressPath = compressPath;
    }

    /** The picture's file path (a copy in the app's cache dir). */
    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    /** The same file as an absolute path on disk. */
    public String getRealPath() { return realPath; }

    public void setRealPath(String realPath) { this.realPath = realPath; }

    /** The re-encoded (compressed) file, or the copy itself when no compression was asked or possible. */
    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", compressPath=" + compressPath + "}";
    }
}
