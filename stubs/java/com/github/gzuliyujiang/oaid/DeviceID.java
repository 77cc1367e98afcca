package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Stand-in for the OAID library's DeviceID, which no registry here serves. The device's
 * Settings.Secure.ANDROID_ID stands for the id the maker's OAID service would give. The answer
 * comes on the main thread: onOAIDGetComplete(id), or onOAIDGetError when this application has
 * not called DeviceIdentifier.register or the device holds no id.
 */
public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        Context app = context.getApplicationContext();
        Exception error = null;
        String id = null;
        if (!(app instanceof Application) || !DeviceIdentifier.isRegistered((Application) app)) {
            error = new IllegalStateException("DeviceIdentifier.register was not called");
        } else {
            id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                error = new IllegalStateException("the device holds no id");
            }
        }
        final Exception failure = error;
        final String oaid = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                getter.onOAIDGetError(failure);
            } else {
                getter.onOAIDGetComplete(oaid);
            }
        });
    }
}
