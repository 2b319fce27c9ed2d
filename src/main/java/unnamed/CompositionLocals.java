package unnamed;

/**
 * The ui CompositionLocals (androidx.compose.ui.platform.CompositionLocals.kt).
 */
public final class CompositionLocals {

    private CompositionLocals() {
    }

    /**
     * The default of a local that has to be provided by the host: reading it without a provider is
     * an error (CompositionLocals.kt's noLocalProvidedFor).
     */
    public static Void error(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
