// Replacement for PictureSelector's LocalMedia: one picked or shot picture, held as files in the app's cache dir.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** The picture's file path (a copy in the app's cache dir). */
    public String getPath() { return path; }

    /** The re-encoded (compressed) file, or the copy itself when no compression was asked or possible. */
    public String getCompressPath() { return compressPath; }
}
