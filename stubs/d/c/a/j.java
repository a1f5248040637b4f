// Stand-in for the permission library's default body of k.a, under the name the app calls.
package d.c.a;

import java.util.List;

public final class j {
    public static void a(k callback, List<String> denied, boolean never) {
    }
}
