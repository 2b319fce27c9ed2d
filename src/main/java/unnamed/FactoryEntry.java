package unnamed;

/** The object ResourceEntryFactory2's kind 16 makes new on each call; no caller creates that kind and its contents are lost. */
public final class FactoryEntry {
}
