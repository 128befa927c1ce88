package vn.tormerel.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import io.reactivex.rxjava3.core.Flowable;
import java.util.List;
import vn.tormerel.local.db.dao.base.BaseDao;
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity;

@Dao
public interface SearchPlaceRecentDao extends BaseDao<SearchPlaceRecentEntity> {

    /** The three newest searches, newest first; emits again whenever the table changes. */
    @Query("SELECT * FROM search_place_recent ORDER BY updateTime DESC LIMIT 3")
    Flowable<List<SearchPlaceRecentEntity>> getTop3SearchPlaceRecent();
}
