package unnamed;

import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;

/**
 * Reads a duration in milliseconds typed into a settings dialog (sync turn lead, input block
 * time) and checks it against the setting's allowed range.
 */
public final class DurationParser {
    private DurationParser() {
    }

    /**
     * The whole number of milliseconds in input, surrounding blanks ignored, when it lies in
     * bounds; null for an empty or non-numeric entry or one outside bounds, which the dialog
     * refuses with its range message.
     */
    public static Long parse(String input, LongRange bounds) {
        Long value = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) input).toString());
        if (value == null || !bounds.contains(value.longValue())) {
            return null;
        }
        return value;
    }
}
