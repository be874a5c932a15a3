package app.location;

import app.core.AppHelper;
import zc.j_2;

/**
 * 地址详情
 *
 */
public final class PoiNameResolver extends j_2 implements yc.a_2 {
    public final String poiName;
    public final String address;

    @Override
    public Object invoke() {
        // Falls back to the address supplier when the POI name gives no text; the supplier runs
        // only if that fallback is needed.
        return AppHelper . textOrDefault(poiName, new AddressSupplier(address));
    }

    public PoiNameResolver(String str, String str2) {

        super(0);
        this.poiName = str;
        this.address = str2;
    }
}
