/*
 * Room row for the app_key table, keyed by appKey, with a creation time in milliseconds stored as
 * a double.
 */
package com.hyphenate.easeim.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 使用过的 AppKey，按加入时间排序
 */
@Entity(tableName = "app_key")
public class AppKeyEntity {
    @PrimaryKey
    @NonNull
    private String appKey;
    private double timestamp;

    public AppKeyEntity(@NonNull String appKey) {
        this.appKey = appKey;
        // Set at construction, so inserting a new entity for a key that already exists, through
        // the REPLACE insert, moves it to the end of the ascending order.
        this.timestamp = System.currentTimeMillis();
    }

    @NonNull
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
