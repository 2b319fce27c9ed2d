package unnamed;

import androidx.compose.runtime.ComposerKt;

/**
 * Errors of the Compose runtime reported where they happen.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    /** Reports a runtime misuse as the Compose runtime does: it throws at once. */
    public static void report(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
