package com.solroto.weather.net.bean;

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
}
