/*
 * Passes a caller's permission strings, together with a PermissionRationale built from their
 * readable names and the stated objective, to an object from j0.o, then registers a listener whose
 * b method turns a boolean result into a call to onGranted or onDenied. Any of the three non-null
 * arguments being null fails at once, while a null callback just drops the result.
 */
package com.melrivel.pickmedialib.permission;

import android.app.Activity;

import d.c.a.j;
import d.c.a.j0;
import d.c.a.k;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.util.List;

/**
 * 简化权限申请
 */
public final class PermissionHelper {
    public static void requestPermissions(Activity activity, String permissionObjective, PermissionCallback callback, String... permissions) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permissionObjective, "permissionObjective");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        j0 permissionRequest = j0.o(activity);
        // The whole varargs array goes in as the single row of a two-dimensional array.
        permissionRequest.j(new String[][]{permissions});
        permissionRequest.c(new PermissionRationale(PermissionNameConvert.getPermissionNames(ArraysKt.toList(permissions)), permissionObjective));
        permissionRequest.k(new k() {
            @Override
            public void a(List list, boolean never) {
                j.a(this, list, never);
            }

            @Override
            public final void b(List<String> list, boolean allGranted) {
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");

                // A false flag reaches onDenied, which does nothing unless the caller overrides
                // it.
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (callback != null) {
                        callback.onDenied();
                    }
                }
            }
         });
    }

    /**
     * Only onGranted is abstract, so a lambda can implement this interface.
     */
    public interface PermissionCallback {
        /**
         * 授权成功
         */
        void onGranted();
        /**
         * 权限被拒绝
         */
        default void onDenied() {
        }
    }
}
