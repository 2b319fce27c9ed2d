/*
 * Compares strings in natural order: digit runs compare by numeric value and other characters
 * compare case-insensitively, so "track2" sorts before "track10". The comparators below wrap this
 * comparison and a newest-first order by last-modified time.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();
    public static final SortComparator ORDER = new SortComparator((byte) 6);
    public static final SortComparator REVERSE_ORDER = new SortComparator((byte) 7);
    /** The library list's name order (main_sort_by_name): item names as compareVersions orders them (SuspendBlock's list loader). */
    public static final Comparator<LibraryItem> ALPHANUMERIC_ASC = (a, b) -> compareVersions(a.getName(), b.getName());
    /** The library list's "time" order (main_sort_by_time, "Newest"): the most recently modified file first. */
    public static final Comparator<LibraryItem> ALPHANUMERIC_DESC = (a, b) -> Long.compare(b.getLastModified(), a.getLastModified());

    /**
     * Walks both strings in step. When one string runs out first, the one with characters left
     * sorts after. When both run out together, String.compareTo breaks the tie: "File" sorts
     * before "file", and "01" sorts before "1".
     */
    public static int compareVersions(String first, String second) {
        String secondNumber;
        String firstNumber;
        int result;
        // Throws NullPointerException for a null argument before any other work.
        first.getClass();
        second.getClass();
        int firstIndex = 0;
        int secondIndex = 0;
        while(firstIndex < first.length() && secondIndex < second.length()) {
            char firstChar = first.charAt(firstIndex);
            char secondChar = second.charAt(secondIndex);
            if(Character.isDigit(firstChar) && Character.isDigit(secondChar)) {
                int firstEnd;
                for(firstEnd = firstIndex; firstEnd < first.length() && Character.isDigit(first.charAt(firstEnd)); ++firstEnd) {
                }

                int secondEnd;
                for(secondEnd = secondIndex; secondEnd < second.length() && Character.isDigit(second.charAt(secondEnd)); ++secondEnd) {
                }

                // compare digit runs by value: strip leading zeros, then by length, then lexically
                firstNumber = first.substring(firstIndex, firstEnd);
                firstNumber = TextHelpers.trimChars(firstNumber, '0');
                // A run of only zeros trims to empty, so it becomes "0" and compares equal to
                // other zero runs.
                firstNumber = firstNumber.length() == 0 ? "0" : firstNumber;
                secondNumber = second.substring(secondIndex, secondEnd);
                secondNumber = TextHelpers.trimChars(secondNumber, '0');
                secondNumber = secondNumber.length() == 0 ? "0" : secondNumber;
                // "007" and "12" trim to "7" and "12"; their lengths 1 and 2 give -1, so 7 sorts
                // before 12 without parsing, even for runs too long for any number type.
                result = firstNumber.length() != secondNumber.length() ? firstNumber.length() - secondNumber.length() : firstNumber.compareTo(secondNumber);
                if(result != 0) {
                    return result;
                }

                firstIndex = firstEnd;
                secondIndex = secondEnd;
            }
            else {
                // Letters are compared lowercased, so "a" and "B" compare as 'a' against 'b'.
                result = LangUtils.compare(Character.toLowerCase(firstChar), Character.toLowerCase(secondChar));
                if(result != 0) {
                    return result;
                }

                ++firstIndex;
                ++secondIndex;
            }
        }

        // For "abc" against "abcd", only the second string has characters left, giving -1.
        return firstIndex < first.length() ? 1 : (secondIndex < second.length() ? -1 : first.compareTo(second));
    }
}
