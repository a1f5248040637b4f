// Stand-in for the permission library's request builder, under the names the app calls. It asks
// the system nothing: it reports the permissions' real grant state (checkSelfPermission).
package d.c.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class j0 {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private i interceptor;

    private j0(Activity activity) {
        this.activity = activity;
    }

    public static j0 o(Activity activity) {
        return new j0(activity);
    }

    public j0 j(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public j0 c(i interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** b(granted, all) when any is granted, a(denied, false) when any is denied. */
    public void k(k callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
        }
        if (!denied.isEmpty() && interceptor != null) {
            interceptor.a(activity, denied);
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // never is always false here, unlike the library, which passes true for permissions
            // denied for good.
            callback.a(denied, false);
        }
    }
}
