/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry here serves: checks
 * runtime permissions and asks the system for them through the activity's result registry.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** True below API 23 (permissions come with the install) or when the app holds permission. */
    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not yet held and emits one Permission for them all: name is the
     * names joined with ", ", granted is whether all are held, and the rationale flag is whether
     * any refused one should be explained. Emits at once when all are already held.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        final String name = String.join(", ", permissions);
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            String key = "RxPermissions#" + NEXT_KEY.getAndIncrement();
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher.get().unregister();
                        emitter.onNext(combine(name, permissions, result));
                        emitter.onComplete();
                    }));
            emitter.setCancellable(() -> launcher.get().unregister());
            launcher.get().launch(permissions);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private Permission combine(String name, String[] permissions, Map<String, Boolean> result) {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || isGranted(permission)) {
                continue;
            }
            granted = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationale = true;
            }
        }
        return new Permission(name, granted, rationale);
    }
}
