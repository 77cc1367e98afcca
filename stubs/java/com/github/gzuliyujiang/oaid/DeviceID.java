package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/** Stand-in for the OAID library's DeviceID, which no registry here serves: ANDROID_ID stands for the OAID. */
public final class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        Context app = context.getApplicationContext();
        Runnable answer;
        if (!DeviceIdentifier.isRegistered(app)) {
            answer = () -> getter.onOAIDGetError(new IllegalStateException("DeviceIdentifier.register was not called"));
        } else {
            // ANDROID_ID is read in place of the OAID, which the real library gets from the phone
            // maker's identifier service.
            String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                answer = () -> getter.onOAIDGetError(new IllegalStateException("the device holds no id"));
            } else {
                answer = () -> getter.onOAIDGetComplete(id);
            }
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
