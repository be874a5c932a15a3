/*
 * Kotlin zero-argument function that returns the stored address, or an empty string when the
 * address is null.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 定位结果地址
 *
 */
public final class AddressSupplier extends Lambda implements Function0 {
    public final String address;
    @Override
    public Object invoke() {
        String str = address;
        return str == null ? "" : str;
    }
    public AddressSupplier(String str) {

        super(0);
        this.address = str;
    }
}
