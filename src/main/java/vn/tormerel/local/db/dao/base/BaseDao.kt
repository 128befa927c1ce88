package vn.tormerel.local.db.dao.base

/**
 * Contract for entity DAOs: each type offers an upsert for one item and one for a list.
 */
interface BaseDao<T> {
    fun upsert(data: T)

    fun upsert(data: List<T>)
}
