package unnamed;

/** The object ResourceEntryFactory2's kind 12 makes new on each call, holding the int it starts from (0). */
public final class CounterEntry {
    public final int start;

    public CounterEntry(int start) {
        this.start = start;
    }
}
