package com.baidu.location;

import android.location.Address;

/** Stand-in for Baidu's BDLocation, which no registry here serves: NaN without a fix. */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    /**
     * Gives Geocoder's postal code here, where Baidu's BDLocation gives Baidu's own city code.
     */
    public String getCityCode() {
        return address == null ? null : address.getPostalCode();
    }
}
