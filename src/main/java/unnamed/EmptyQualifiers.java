package unnamed;

import java.util.Set;

/** The empty qualifier set of the root values/ table, as StringResourceEntry2 names it; BaseLocale.DEFAULT. */
public final class EmptyQualifiers {
    public static final Set INSTANCE = BaseLocale.DEFAULT;

    private EmptyQualifiers() {
    }
}
