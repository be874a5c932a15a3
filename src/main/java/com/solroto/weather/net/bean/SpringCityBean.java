package com.solroto.weather.net.bean;

import area.AreaInfoEntity;

import city.WeatherCity;

/**
 * One area of the server's city list (level 2 province, 3 city, 4 district).
 */
public class SpringCityBean {

    public String code;
    public String name;
    public int level;
    public String province;
    public String city;
    public String district;
    public double longitude;
    public double latitude;

    /** The city to save once its weather was fetched; the first saved city is the default. */
    public WeatherCity toSpringCityEntity(SpringWeatherBean weather, boolean first) {
        WeatherCity entity = new WeatherCity();
        entity.setCode(code);
        entity.cityName = name;
        entity.setProvince(province);
        entity.setCity(city);
        entity.setDistrict(district);
        entity.setLongitude(longitude);
        entity.setLatitude(latitude);
        // Only the first saved city becomes the default one.
        entity.setDefault(first);
        return entity;
    }

    /** The area as the "add city" picker lists it. */
    public AreaInfoEntity toAreaInfoResponseEntity() {
        AreaInfoEntity entity = new AreaInfoEntity();
        entity.areaCode = code;
        entity.name = name;
        // In the picker, level 4 and above is saved when chosen; lower levels open the next level.
        entity.level = level;
        // Keeps this bean so that choosing the area can follow and save it (requestSaveCity takes
        // area.source).
        entity.source = this;
        return entity;
    }
}
