package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

/** Stand-in for the OAID library's DeviceIdentifier, which no registry here serves. */
public final class DeviceIdentifier {
    private static volatile Application registered;

    public static void register(Application application) {
        registered = application;
    }

    static boolean isRegistered(Context app) {
        return app != null && app == registered;
    }
}
