// Stand-in for the permission library's result callback, under the names the app calls.
package d.c.a;

import java.util.List;

public interface k {
    /** Some permissions are denied; never: denied for good. */
    void a(List<String> denied, boolean never);

    /** Some permissions are granted; all: every one asked for. */
    void b(List<String> granted, boolean all);
}
