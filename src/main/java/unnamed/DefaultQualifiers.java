package unnamed;

import java.util.Set;

/** The empty qualifier set of the root values/ table, under the settings tables' name; BaseLocale.DEFAULT. */
public final class DefaultQualifiers {
    public static final Set ROOT = BaseLocale.DEFAULT;

    private DefaultQualifiers() {
    }
}
