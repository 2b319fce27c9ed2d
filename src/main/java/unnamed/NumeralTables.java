/*
 * Static lookup tables for reading written numbers. They map single characters to digit values,
 * characters to place values, and words to tens and to small counts.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class NumeralTables {
    /**
     * Eleven characters mapped to digits; two of them both map to 0, and each other value 1 to 9
     * has one character.
     */
    public static final Map digitValues = MapHelpersKt.mapOf(new Pair('\uc601', 0), new Pair('\uacf5', 0), new Pair('\uc77c', 1), new Pair('\uc774', 2), new Pair('\uc0bc', 3), new Pair('\uc0ac', 4), new Pair('\uc624', 5), new Pair('\uc721', 6), new Pair('\uce60', 7), new Pair('\ud314', 8), new Pair('\uad6c', 9));
    /**
     * Three multiplier characters with the values 10, 100 and 1000.
     */
    public static final Map placeValues = MapHelpersKt.mapOf(new Pair('\uc2ed', 10), new Pair('\ubc31', 100), new Pair('\ucc9c', 1000));
    /**
     * Ten words for the multiples of ten from 10 to 90; two different words both give 20.
     */
    public static final List tensWords = CoreUtils.listOf(new Pair("\uc5f4", 10), new Pair("\uc2a4\ubb3c", 20), new Pair("\uc2a4\ubb34", 20), new Pair("\uc11c\ub978", 30), new Pair("\ub9c8\ud754", 40), new Pair("\uc270", 50), new Pair("\uc608\uc21c", 60), new Pair("\uc77c\ud754", 70), new Pair("\uc5ec\ub4e0", 80), new Pair("\uc544\ud754", 90));
    /**
     * Seventeen words for counts 1 to 9. Several spellings share a value (for example, three words
     * for 3), so lookups must accept any spelling.
     */
    public static final List countWords = CoreUtils.listOf(new Pair("\ud558\ub098", 1), new Pair("\ud55c", 1), new Pair("\ub458", 2), new Pair("\ub450", 2), new Pair("\uc14b", 3), new Pair("\uc138", 3), new Pair("\uc11d", 3), new Pair("\ub137", 4), new Pair("\ub124", 4), new Pair("\ub109", 4), new Pair("\ub2e4\uc12f", 5), new Pair("\ub2f7", 5), new Pair("\uc5ec\uc12f", 6), new Pair("\uc5ff", 6), new Pair("\uc77c\uacf1", 7), new Pair("\uc5ec\ub35f", 8), new Pair("\uc544\ud649", 9));
}
