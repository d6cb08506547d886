/*
 * Looks up the locality of the device's last known network-provider position with the platform
 * Geocoder. When permission, the position or the address is missing, it returns an empty string
 * instead of failing.
 */
package com.valvitor.kuajingyao.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

/** The city the device is in, from its last known network location. */
public class LocationHelper {
  private final Context mContext;

  private LocationHelper(Context context) {
    // Holding the application context keeps a helper from holding on to an activity.
    mContext = context.getApplicationContext();
  }

  /**
   * Each call builds a new helper; no instance is shared.
   */
  public static LocationHelper getInstnce(Context context) {
    return new LocationHelper(context);
  }

  /** Empty when the location or its city is not known. */
  public String getCity() {
    try {
      LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
      // Only the cached network fix is read; no new fix is requested, so a device without one
      // yields an empty string.
      Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      if (location == null) return "";
      List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      // At most one address is asked for; a null or empty list gives an empty string, otherwise
      // the first address's locality is returned as it is.
      return addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getLocality();
    } catch (SecurityException | IOException e) {
      return "";
    }
  }
}
