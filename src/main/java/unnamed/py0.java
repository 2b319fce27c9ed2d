package unnamed;

import java.util.Set;

/** The empty qualifier set of the root values/ table under its shrunk name (field p); BaseLocale.DEFAULT. */
public final class py0 {
    public static final Set p = BaseLocale.DEFAULT;

    private py0() {
    }
}
