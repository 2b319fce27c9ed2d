package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion), the start of every modifier chain. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
