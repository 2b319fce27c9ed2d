/*
 * Lists the twelve calendar months in order, and ENTRIES wraps values() once so that getEntries
 * always returns the same shared list.
 */
package unnamed;

public enum Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    public static final LanguageList ENTRIES = new LanguageList(Month.values());

    public static LanguageEntries getEntries() {
        return Month.ENTRIES;
    }
}
