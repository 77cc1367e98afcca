package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation, which no registry here serves: one location
 * as LocationClient read it from the device. Without a fix, latitude and longitude are NaN and
 * the names are null; a name is also null where the device's Geocoder had no answer.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final String cityCode;

    BDLocation(double latitude, double longitude, String city, String district, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }
}
