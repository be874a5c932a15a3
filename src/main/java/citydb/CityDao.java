/*
 * Declares the Room statements for weather_city: both inserts replace a row with the same id,
 * update matches rows by primary key, and the two queries read or delete every row.
 */
package citydb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import city.WeatherCity;

/**
 * Room access to the saved cities.
 */
@Dao
public interface CityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WeatherCity> cities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WeatherCity city);

    @Update
    void update(WeatherCity city);

    @Query("SELECT * FROM weather_city")
    List<WeatherCity> getAll();

    @Query("DELETE FROM weather_city")
    void clearAll();
}
