// Stand-in for XXPermissions (com.hjq.permissions, not served here): runs one request through the
// activity's result registry: settings page for special permissions, then Activity.requestPermissions
// for runtime ones, then hands the granted and denied parts to the interceptor.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a request with no Fragment at all. Each step registers a launcher on the activity's
 * ActivityResultRegistry under a fresh key and unregisters it at its first result, so the activity
 * must be a ComponentActivity or the cast throws ClassCastException. Special permissions go to one
 * settings page first, then runtime ones go to the system dialog, and the interceptor always hears
 * skipRequest false.
 */
public final class PermissionFragment {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionFragment() {
    }

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        List<String> special = new ArrayList<>();
        List<String> runtime = new ArrayList<>();
        for (String permission : XXPermissions.getDenied(activity, permissions)) {
            if (XXPermissions.isSpecial(permission)) {
                special.add(permission);
            } else {
                runtime.add(permission);
            }
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                deliver(activity, permissions, interceptor, callback);
            }
        };
        Runnable requestRuntime = new Runnable() {
            @Override
            public void run() {
                if (runtime.isEmpty()) {
                    deliver.run();
                } else {
                    launchForResult(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                            runtime.toArray(new String[0]), deliver);
                }
            }
        };
        if (special.isEmpty()) {
            requestRuntime.run();
        } else {
            launchSettings(activity, special, requestRuntime);
        }
    }

    static void launchSettings(Activity activity, List<String> permissions, Runnable onReturn) {
        launchForResult(activity, new ActivityResultContracts.StartActivityForResult(),
                XXPermissions.settingsIntent(activity, permissions), onReturn);
    }

    /**
     * The state is read again from the system after the request, so the lists reflect what was
     * really granted.
     */
    private static void deliver(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                                OnPermissionCallback callback) {
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied,
                    XXPermissions.isDoNotAskAgainPermissions(activity, denied), callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }

    @SuppressWarnings("unchecked")
    private static <I, O> void launchForResult(Activity activity, ActivityResultContract<I, O> contract, I input,
                                               Runnable onResult) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher[0].unregister();
                    onResult.run();
                });
        launcher[0].launch(input);
    }
}
