package mapper;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * After a city is saved, hands the list it was captured with on down the stream.
 */
public final class CityListMapper implements Function {

    public final List list;

    public CityListMapper(List list) {
        this.list = list;
    }

    @Override
    public Object apply(Object saved) {
        return list;
    }
}
