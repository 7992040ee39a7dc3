// Part of the AMap stand-in (com.amap.api.location): where this device is, from a setting, since
// there is no location service here. System properties: standin.location=<lat>,<lng>
// (default 22.543096,114.057865) and standin.city=<city name> (default 深圳市).
package com.amap.api.location;

public final class StandInLocation {

    public static final double DEFAULT_LATITUDE = 22.543096;
    public static final double DEFAULT_LONGITUDE = 114.057865;
    public static final String DEFAULT_CITY = "深圳市";

    private StandInLocation() {
    }

    /** {latitude, longitude} from standin.location, or the default. */
    public static double[] latLng() {
        String value = System.getProperty("standin.location");
        if (value != null) {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("standin.location must be <lat>,<lng>: " + value, e);
                }
            }
            throw new IllegalArgumentException("standin.location must be <lat>,<lng>: " + value);
        }
        return new double[]{DEFAULT_LATITUDE, DEFAULT_LONGITUDE};
    }

    public static String city() {
        return System.getProperty("standin.city", DEFAULT_CITY);
    }
}
