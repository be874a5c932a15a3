package com.solroto.weather.net;

import com.solroto.weather.net.bean.SpringBaseResponse;
import com.solroto.weather.net.bean.SpringCityBean;
import com.solroto.weather.net.bean.SpringOkBean;
import com.solroto.weather.net.bean.SpringWeatherAirNowBean;
import com.solroto.weather.net.bean.SpringWeatherAlarmsBean;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.net.bean.SpringWeatherDailyBean;
import com.solroto.weather.net.bean.SpringWeatherHourlyBean;
import com.solroto.weather.net.bean.SpringWeatherSunBean;

import java.util.List;

import entity.ForecastVideoData;
import entity.LivingIndexItem;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The weather server's endpoints. code is a city's area code, date is "yyyy-MM-dd".
 */
public interface WeatherApi {

    /**
     * Nothing is sent until the Observable is subscribed, and each subscription sends its own
     * request. hour is a primitive, so it is always sent. A null code or date is left out of the
     * query string by Retrofit, which is also how cityList gets the provinces from a null
     * parentCode.
     */
    @GET("weather/now")
    Observable<SpringBaseResponse<SpringWeatherBean>> now(@Query("code") String code, @Query("date") String date, @Query("hour") int hour);

    /** The 24 hours of the date. */
    @GET("weather/hourly")
    Observable<SpringBaseResponse<List<SpringWeatherHourlyBean>>> hourly(@Query("code") String code, @Query("date") String date);

    /** 15 days, from the day before the date. */
    @GET("weather/daily")
    Observable<SpringBaseResponse<List<SpringWeatherDailyBean>>> daily(@Query("code") String code, @Query("date") String date);

    /**
     * This takes no hour, so one request covers the whole date.
     */
    @GET("air/now")
    Observable<SpringBaseResponse<SpringWeatherAirNowBean>> airNow(@Query("code") String code, @Query("date") String date);

    /**
     * The list is the payload inside SpringBaseResponse, not the top-level body, as with every
     * other call here.
     */
    @GET("weather/alarms")
    Observable<SpringBaseResponse<List<SpringWeatherAlarmsBean>>> alarms(@Query("code") String code, @Query("date") String date);

    /**
     * This is keyed by code and date only, so repeated calls for the same date ask for the same
     * data.
     */
    @GET("weather/sun")
    Observable<SpringBaseResponse<SpringWeatherSunBean>> sun(@Query("code") String code, @Query("date") String date);

    /** The life indexes of the date. */
    @GET("weather/life")
    Observable<SpringBaseResponse<List<LivingIndexItem>>> life(@Query("code") String code, @Query("date") String date);

    /** The forecast video of the date. */
    @GET("weather/video")
    Observable<SpringBaseResponse<ForecastVideoData>> video(@Query("code") String code, @Query("date") String date);

    /** Areas whose name holds the keyword. */
    @GET("city/search")
    Observable<SpringBaseResponse<List<SpringCityBean>>> searchCity(@Query("keyword") String keyword);

    /** The areas under a parent area; the provinces when parentCode is null. */
    @GET("city/list")
    Observable<SpringBaseResponse<List<SpringCityBean>>> cityList(@Query("parent_code") String parentCode);

    /** Follows a city; ok is false for an unknown code. */
    @FormUrlEncoded
    @POST("city/follow")
    Observable<SpringBaseResponse<SpringOkBean>> followCity(@Field("code") String code);
}
