package unnamed;

/** The one object ResourceEntryFactory2's kind 7 returns; no caller creates that kind and what it stood for is lost. */
public final class EmptyEntry {
    public static final EmptyEntry INSTANCE = new EmptyEntry();

    private EmptyEntry() {
    }
}
