/*
 * Ktor string-values map, optionally matching names case-insensitively, whose toString prefixes
 * its entries with "Parameters ".
 */
package unnamed;

import java.util.Map;

public final class NamedParameters extends io.ktor.util.StringValuesImpl implements AnnouncementSettings {
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }

    public NamedParameters(boolean case_insensitive, Map values) {
        super(case_insensitive, values);
    }
}
