/*
 * Immutable value holder for the weather data shown on the share card. It holds the current, low
 * and high temperature strings, a weather code, an AQI value, the wind direction and scale, and an
 * address. It uses field-by-field equality, a matching hash and a readable toString.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class ShareEntity {

   public final String temperature;
   public final String low;
   public final String high;
   public final int weatherCode;
   public final double aqi;
   public final String windDirection;
   public final String windScale;
   public final String address;


   public ShareEntity(String temperature, String low, String high, int weatherCode, double aqi, String windDirection, String windScale, String address) {
      // Only the three temperature strings are checked for null. The wind fields and the address
      // may be null.
      Intrinsics.checkNotNullParameter(temperature, "temperature");
      Intrinsics.checkNotNullParameter(low, "low");
      Intrinsics.checkNotNullParameter(high, "high");
      this.temperature = temperature;
      this.low = low;
      this.high = high;
      this.weatherCode = weatherCode;
      this.aqi = aqi;
      this.windDirection = windDirection;
      this.windScale = windScale;
      this.address = address;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShareEntity)) {
         return false;
      } else {
         ShareEntity that = (ShareEntity)other;
         // Fields are compared in the same order they are declared, and the first mismatch returns
         // false. The nullable strings compare equal when both are null.
         if(!Intrinsics.areEqual(this.temperature, that.temperature)) {
            return false;
         } else if(!Intrinsics.areEqual(this.low, that.low)) {
            return false;
         } else if(!Intrinsics.areEqual(this.high, that.high)) {
            return false;
         } else if(this.weatherCode != that.weatherCode) {
            return false;
         } else if(!Intrinsics.areEqual(Double.valueOf(this.aqi), Double.valueOf(that.aqi))) {
            return false;
         } else if(!Intrinsics.areEqual(this.windDirection, that.windDirection)) {
            return false;
         } else if(!Intrinsics.areEqual(this.windScale, that.windScale)) {
            return false;
         } else if(!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash uses the same fields as equals, in the same order, with 31 as the multiplier. The
      // temperature can be hashed directly because the constructor ensures it is not null.
      int result = this.temperature.hashCode() * 31;
      result = citydb.CityListSorter.hashWithMultiplier(this.low, result, 31);
      result = (citydb.CityListSorter.hashWithMultiplier(this.high, result, 31) + this.weatherCode) * 31;
      // The 64-bit pattern of aqi is folded to an int by XOR-ing its high and low halves. This is
      // the same folding that Double.hashCode uses.
      long aqiBits = Double.doubleToLongBits(this.aqi);
      result = citydb.CityListSorter.hashWithMultiplier(this.windDirection, (result + (int)(aqiBits ^ aqiBits >>> 32)) * 31, 31);
      result = citydb.CityListSorter.hashWithMultiplier(this.windScale, result, 31);
      // The address may be null, as the constructor accepts; a null address hashes to 0.
      return (this.address == null ? 0 : this.address.hashCode()) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces output such as "ShareEntity(temperature=25, low=18, high=30, weatherCode=1,
      // aqi=42.0, wind_direction=N, wind_scale=3, address=null)". The wind labels use underscores.
      builder.append("ShareEntity(temperature=");
      builder.append(this.temperature);
      builder.append(", low=");
      builder.append(this.low);
      builder.append(", high=");
      builder.append(this.high);
      builder.append(", weatherCode=");
      builder.append(this.weatherCode);
      builder.append(", aqi=");
      builder.append(this.aqi);
      builder.append(", wind_direction=");
      builder.append(this.windDirection);
      builder.append(", wind_scale=");
      builder.append(this.windScale);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(')');
      return builder.toString();
   }
}
