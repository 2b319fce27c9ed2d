package unnamed;

/**
 * Statics of the date helpers (ktor's DateJvm); inlined time readers still read TABLE, which
 * keeps the class initialised first.
 */
public final class TimeUtils {
    /** Days in each month of a non-leap year, January first. */
    public static final int[] TABLE = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private TimeUtils() {
    }
}
