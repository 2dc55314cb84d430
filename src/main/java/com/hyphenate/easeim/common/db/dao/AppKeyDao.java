/*
 * Room data access for the app_key table: inserts replace any row with the same appKey and return
 * the row ids, loadAllAppKeys lists entries oldest first by timestamp, and queryKey returns an
 * empty list when the key is absent.
 */
package com.hyphenate.easeim.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hyphenate.easeim.common.db.entity.AppKeyEntity;

import java.util.List;

@Dao
public interface AppKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(AppKeyEntity... appKeyEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<AppKeyEntity> list);

    @Query("delete from app_key where appKey = :appKey")
    void deleteAppKey(String appKey);

    @Query("select * from app_key  order by timestamp asc")
    List<AppKeyEntity> loadAllAppKeys();

    @Query("select * from app_key where appKey = :appKey")
    List<AppKeyEntity> queryKey(String appKey);
}
