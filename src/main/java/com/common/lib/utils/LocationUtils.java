package com.common.lib.utils;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

    /**
     * Reverse-geocodes a position; null when the geocoder has no address for it or fails.
     */
    public static Address getAddress(double latitude, double longitude) {
        try {
            // Needs AppInitializer.init to have run. getFromLocation blocks while it looks the
            // address up, so call it off the main thread.
            List<Address> addresses = new Geocoder(AppInitializer.getContext(), Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
