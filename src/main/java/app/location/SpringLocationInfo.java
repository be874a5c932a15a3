/*
 * Mutable holder for one location result. It stores a region code, province, city, district,
 * street, a composed detail address and two coordinates. Equality and hashing cover all eight
 * fields, so two results are equal only when every text field and both coordinates match.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

/**
 * 定位信息数据类
 */
public final class SpringLocationInfo {
	public String code;            /* 区域代码 */
	public String province;     /* 省份 */
	public String city;         /* 城市 */
	public String district;     /* 地区 */
	public String street;       /* 街道 */
	public String detailAddress;     /*  详细地址 */
	public double longitude;    /* 经度 */
	public double latitude;     /* 纬度 */

	public SpringLocationInfo(String code, String province, String city, String district, String street, String detailAddress, double longitude, double latitude) {
		this.code = code;
		this.province = province;
		this.city = city;
		this.district = district;
		this.street = street;
		this.detailAddress = detailAddress;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	@Override
	public boolean equals(Object o) {
		if ( this == o ) return true;
		if ( !( o instanceof SpringLocationInfo ) ) return false;
		SpringLocationInfo other = (SpringLocationInfo) o;
		if ( !Intrinsics.areEqual( this.code, other.code ) ) return false;
		if ( !Intrinsics.areEqual( this.province, other.province ) ) return false;
		if ( !Intrinsics.areEqual( this.city, other.city ) ) return false;
		if ( !Intrinsics.areEqual( this.district, other.district ) ) return false;
		if ( !Intrinsics.areEqual( this.street, other.street ) ) return false;
		if ( !Intrinsics.areEqual( this.detailAddress, other.detailAddress ) ) return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// the doubleToLongBits values used in hashCode, so equal objects also hash alike.
		if ( Double.compare( this.longitude, other.longitude ) != 0 ) return false;
		if ( Double.compare( this.latitude, other.latitude ) != 0 ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// code must be non-null here, or hashCode throws NullPointerException. LocationListener
		// replaces a null city code with an empty string before building this object. The other
		// strings go through hashWithMultiplier.
		int res = this.code.hashCode() * 31;
		res = citydb.CityListSorter.hashWithMultiplier(this.province, res, 31);
		res = citydb.CityListSorter.hashWithMultiplier(this.city, res, 31);
		res = citydb.CityListSorter.hashWithMultiplier(this.district, res, 31);
		res = citydb.CityListSorter.hashWithMultiplier(this.street, res, 31);
		res = citydb.CityListSorter.hashWithMultiplier(this.detailAddress, res, 31);
		long longitudeBits = Double.doubleToLongBits(this.longitude);
		long latitudeBits = Double.doubleToLongBits(this.latitude);
		// Each coordinate's 64 bits are folded to 32 by XOR-ing the high and low halves, as
		// Double.hashCode does. The longitude term is added before the final multiply by 31, and
		// the latitude term is added after it.
		return (res + (int) (longitudeBits ^ (longitudeBits >>> 32))) * 31
				+ (int) (latitudeBits ^ (latitudeBits >>> 32));
	}

	@Override
	public String toString() {
		return "SpringLocationInfo(code=" + this.code + ", province=" + this.province + ", city=" + this.city + ", district=" + this.district + ", street=" + this.street + ", detailAddress=" + this.detailAddress + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ")";
	}
}
