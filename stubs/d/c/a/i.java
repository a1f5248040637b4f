// Stand-in for the permission library's interceptor type: told which permissions are not granted.
package d.c.a;

import android.app.Activity;

import java.util.List;

public interface i {
    void a(Activity activity, List<String> denied);
}
