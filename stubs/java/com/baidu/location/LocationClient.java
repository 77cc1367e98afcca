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

/** Stand-in for Baidu's LocationClient, which no registry here serves: the last known location, named by Geocoder. */
public class LocationClient {
    private static final String[] PROVIDERS = {"gps", "network", "fused", "passive"};
    private static volatile boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Delivers the location once, on the main thread, unless stop() comes first. */
    public void start() {
        started = true;
        // Takes Android's last known fix and a Geocoder address, once per start, where Baidu's
        // client runs its own positioning service.
        Location fix = agreePrivacy ? lastKnownLocation() : null;
        BDLocation location = fix == null
                ? new BDLocation(Double.NaN, Double.NaN, null)
                : new BDLocation(fix.getLatitude(), fix.getLongitude(), address(fix));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private Location lastKnownLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        for (String provider : PROVIDERS) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    return fix;
                }
            } catch (SecurityException e) {
                return null;
            } catch (IllegalArgumentException e) {
                // no such provider on this device
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation") // the listener form needs API 33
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
}
