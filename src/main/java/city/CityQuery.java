package city;

import java.util.List;

import citydb.CityDao;
import citydb.CityRepository;

import kotlin.jvm.functions.Function0;

/**
 * Saves the located city: it takes the place (id, selection, order) of the stored located city,
 * or is added when there is none yet. Gives true.
 */
public final class CityQuery implements Function0<Boolean> {

    public final WeatherCity city;

    public CityQuery(WeatherCity city) {
        this.city = city;
    }

    @Override
    public Boolean invoke() {
        CityDao dao = CityRepository.INSTANCE.getCityDao();
        List<WeatherCity> cities = dao.getAll();
        for (WeatherCity stored : cities) {
            if (stored.isLocation()) {
                // Copying the stored id makes update overwrite that row instead of adding a second
                // located city.
                city.id = stored.id;
                city.selected = stored.selected;
                city.isDefault = stored.isDefault;
                city.order = stored.order;
                city.cityName = city.district;
                dao.update(city);
                return true;
            }
        }
        city.location = true;
        city.cityName = city.district;
        // With no saved cities yet, the located city becomes the default.
        city.isDefault = cities.isEmpty();
        dao.insert(city);
        return true;
    }
}
