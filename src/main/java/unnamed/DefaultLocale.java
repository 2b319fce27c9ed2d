package unnamed;

import java.util.Set;

/** The empty qualifier set of the root values/ table, under the names some tables use; BaseLocale.DEFAULT. */
public final class DefaultLocale {
    public static final Set INSTANCE = BaseLocale.DEFAULT;
    public static final Set DEFAULT = BaseLocale.DEFAULT;

    private DefaultLocale() {
    }
}
