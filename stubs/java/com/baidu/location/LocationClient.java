package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient, which no registry here serves. It reads
 * the device's own last known location (GPS, then network, fused and passive providers) and
 * names it with android.location.Geocoder: city = locality, district = sub-locality,
 * cityCode = postal code. start() hands each registered listener one BDLocation on the main
 * thread; without privacy consent, location permission or a fix, that BDLocation has no values.
 */
public class LocationClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            "fused", // LocationManager.FUSED_PROVIDER, API 31
            LocationManager.PASSIVE_PROVIDER,
    };

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Records the user's consent; without it start() reads nothing from the device. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Reads the location now and delivers it once to every registered listener, unless stop() comes first. */
    public void start() {
        started = true;
        final BDLocation location = agreePrivacy ? locate() : noFix();
        final List<BDAbstractLocationListener> receivers = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : receivers) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        Location fix = lastKnownLocation();
        if (fix == null) {
            return noFix();
        }
        Address address = address(fix);
        if (address == null) {
            return new BDLocation(fix.getLatitude(), fix.getLongitude(), null, null, null);
        }
        return new BDLocation(fix.getLatitude(), fix.getLongitude(),
                address.getLocality(), address.getSubLocality(), address.getPostalCode());
    }

    private Location lastKnownLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    return fix;
                }
            } catch (SecurityException e) {
                return null; // permission withdrawn: no fix
            } catch (IllegalArgumentException e) {
                // this device has no such provider; try the next one
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation") // the listener form of getFromLocation needs API 33
    private Address address(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static BDLocation noFix() {
        return new BDLocation(Double.NaN, Double.NaN, null, null, null);
    }
}
