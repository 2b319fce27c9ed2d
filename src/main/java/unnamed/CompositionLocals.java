package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * The ui CompositionLocals (androidx.compose.ui.platform.CompositionLocals.kt).
 */
public final class CompositionLocals {

    /** LocalDensity. */
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();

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
