package db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.security.AppContextHolder;

import citydb.CityDao;

import city.WeatherCity;

import com.solroto.clean.model.path.UselessApk;

/**
 * The app's Room database. It opens its file on first use, in the application's context.
 */
@Database(entities = {WeatherCity.class, UselessApk.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Built when the class loads, so the context holder must already hold a context. Room opens
    // the file only on the first query.
    public static final AppDatabase INSTANCE =
            Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, "app_database").build();

    public abstract CityDao cityDao();

    public abstract UselessApkDao uselessApkDao();
}
