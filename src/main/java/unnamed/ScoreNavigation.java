/*
 * Enumeration of score navigation constants whose entries list is built once from values(), so it
 * follows declaration order.
 */
package unnamed;

public enum ScoreNavigation {

    MEASURE, PAGE, COUNTER, TEMPO, BPM, FROM, START_OVER, AGAIN, RESUME, NEXT, PREV, RELATIVE, TURN, START, METRONOME, COUNT_IN, STOP, LISTEN, PART, STAFF, FULL_SCORE, LETTER, NEGATION, BLOCK, LAST;

    public static final LanguageList entries = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return entries;
    }
}
