package com.github.gzuliyujiang.oaid;

import android.app.Application;

/** Stand-in for the OAID library's DeviceIdentifier, which no registry here serves: register() must come before DeviceID.getOAID. */
public final class DeviceIdentifier {
    private static volatile Application registered;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        registered = application;
    }

    static boolean isRegistered(Application application) {
        return application != null && application == registered;
    }
}
