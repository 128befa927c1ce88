/*
 * Reads place type names and whole rows from the place_type table as Room Flowables, which query
 * again each time the table changes.
 */
package vn.tormerel.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import io.reactivex.rxjava3.core.Flowable;
import java.util.List;
import vn.tormerel.local.db.dao.base.BaseDao;
import vn.tormerel.local.db.entities.PlaceTypeEntity;

@Dao
public interface PlaceTypesDao extends BaseDao<PlaceTypeEntity> {

    /** Emits nothing while the id is unknown. */
    @Query("SELECT name FROM place_type WHERE id = :id")
    Flowable<String> getPlaceTypeNameById(String id);

    /**
     * Names come back in no set order, not in the order of ids. An unknown id is skipped, so the
     * list can be shorter than ids.
     */
    @Query("SELECT name FROM place_type WHERE id IN (:ids)")
    Flowable<List<String>> getPlaceTypeNamesByListId(List<String> ids);

    @Query("SELECT * FROM place_type")
    Flowable<List<PlaceTypeEntity>> getAllPlaceTypes();
}
