package unnamed;

import java.util.Locale;

/**
 * Statics of the date helpers (ktor's DateJvm); inlined time readers still read TABLE, which
 * keeps the class initialised first.
 */
public final class TimeUtils {
    /** Days in each month of a non-leap year, January first. */
    public static final int[] TABLE = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /** The locale of the date texts (root); inlined clock readers read it, like TABLE, only to initialise the class. */
    public static final Locale LOCALE = Locale.ROOT;

    private TimeUtils() {
    }
}
