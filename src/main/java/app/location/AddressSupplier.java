package app.location;

import zc.j_2;

/**
 * 定位结果地址
 *
 */
public final class AddressSupplier extends j_2 implements yc.a_2 {
    public final String address;
    @Override
    public Object invoke() {
        // Returns an empty string when the address is null.
        String str = address;
        return str == null ? "" : str;
    }
    public AddressSupplier(String str) {

        super(0);
        this.address = str;
    }
}
