package vn.tormerel.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import io.reactivex.rxjava3.core.Flowable;
import vn.tormerel.local.db.dao.base.BaseDao;
import vn.tormerel.local.db.entities.SavedPlaceEntity;

/** The saved places and locations of the signed-in user, one row per group they sit in. */
@Dao
public interface SavedPlaceDao extends BaseDao<SavedPlaceEntity> {

    @Query("SELECT EXISTS(SELECT 1 FROM saved_place WHERE placeId = :id)")
    Flowable<Boolean> isPlaceOrLocationSaved(String id);

    /** id is a group id. */
    @Query("DELETE FROM saved_place WHERE groupId = :id")
    void clearPlaceGroups(String id);

    @Query("DELETE FROM saved_place WHERE placeId = :placeLocationId")
    void clearSavedPlaceLocation(String placeLocationId);

    @Query("DELETE FROM saved_place")
    void clearAllSavedPlaceLocation();
}
