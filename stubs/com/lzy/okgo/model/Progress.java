// Stand-in for OkGo's Progress: how far a transfer is.
package com.lzy.okgo.model;

import java.io.Serializable;

/** fraction is 0..1 (0 while the total size is unknown); sizes in bytes. */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int FINISH = 5;

    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.status = status;
        return p;
    }
}
