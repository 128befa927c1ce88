/*
 * Room generates the implementation of this abstract class; each DAO accessor reaches the table of
 * one of the three entities. create builds the database against the application context under a
 * fixed file name.
 */
package vn.tormerel.local.db;

import android.content.Context;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import vn.tormerel.local.db.dao.PlaceTypesDao;
import vn.tormerel.local.db.dao.SavedPlaceDao;
import vn.tormerel.local.db.dao.SearchPlaceRecentDao;
import vn.tormerel.local.db.entities.PlaceTypeEntity;
import vn.tormerel.local.db.entities.SavedPlaceEntity;
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity;

/** The app's own database: recent searches, saved places and the place-type catalogue. */
@Database(
        entities = {SearchPlaceRecentEntity.class, SavedPlaceEntity.class, PlaceTypeEntity.class},
        version = 1,
        exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // The file name on disk; a different name would open a separate, empty database.
    private static final String DATABASE_NAME = "app_database";

    public abstract SearchPlaceRecentDao searchPlaceRecentDao();

    public abstract SavedPlaceDao savedPlacePlaceDao();

    public abstract PlaceTypesDao placeTypesDao();

    /** Opens the database file; the Koin module keeps the one instance. */
    public static AppDataBase create(Context context) {
        // The application context keeps the database from holding on to an activity; every call
        // builds a new instance over the same file.
        return Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATABASE_NAME).build();
    }
}
