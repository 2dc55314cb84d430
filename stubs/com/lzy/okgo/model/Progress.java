// Stand-in for OkGo's Progress: how far a transfer is.
package com.lzy.okgo.model;

import java.io.Serializable;

/** fraction is 0..1 (0 while the total size is unknown); sizes in bytes, speed in bytes per second. */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int FINISH = 5;

    public Object tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public long speed;
    public int status = NONE;

    public Progress copy() {
        Progress p = new Progress();
        p.tag = tag;
        p.url = url;
        p.folder = folder;
        p.filePath = filePath;
        p.fileName = fileName;
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.speed = speed;
        p.status = status;
        return p;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", url=" + url + ", filePath=" + filePath + "}";
    }
}
