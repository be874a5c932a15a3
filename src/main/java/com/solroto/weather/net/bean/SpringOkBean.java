package com.solroto.weather.net.bean;

/**
 * The server's answer to a request that only succeeds or fails, such as following a city.
 */
public class SpringOkBean {

    private Boolean ok;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    public Boolean getOk() {
        return ok;
    }
}
