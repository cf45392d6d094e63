/*
 * Formats the Build brand, model, manufacturer and device fields into one comma-separated line.
 */
package app.support;

import android.os.Build;

public abstract class DeviceInfo {
   public static final String describeDevice() {
      String brand = Build.BRAND;
      return "Brand: " + brand + ", model: " + Build.MODEL + ", manufacturer: " + Build.MANUFACTURER + ", device: " + Build.DEVICE;
   }
}
