/*
 * Kotlin zero-argument function that gives the POI name and falls back, through
 * AppHelper.textOrDefault, to an AddressSupplier holding the address. LocationListener uses it as
 * the fallback after the AOI name.
 */
package app.location;

import app.core.AppHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 地址详情
 *
 */
public final class PoiNameResolver extends Lambda implements Function0 {
    public final String poiName;
    public final String address;

    @Override
    public Object invoke() {
        return AppHelper . textOrDefault(poiName, new AddressSupplier(address));
    }

    public PoiNameResolver(String str, String str2) {

        super(0);
        this.poiName = str;
        this.address = str2;
    }
}
