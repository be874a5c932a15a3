package com.solroto.weather.net.bean;

/**
 * The envelope of every weather server answer; the payload is in "data".
 */
public class SpringBaseResponse<T> {

    /**
     * The payload of the answer, typed by the request it belongs to.
     */
    private T data;

    public T getData() {
        return data;
    }
}
