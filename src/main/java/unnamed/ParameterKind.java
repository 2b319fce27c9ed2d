/*
 * Four parameter kinds, with a prebuilt entries list over values() that getEntries returns.
 */
package unnamed;

public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;

    public static final LanguageList entries = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return entries;
    }
}
