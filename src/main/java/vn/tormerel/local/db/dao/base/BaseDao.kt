/*
 * Declares Room inserts for any entity type; on a key clash, the stored row is replaced.
 */
package vn.tormerel.local.db.dao.base

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(data: List<T>)
}
