package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Compose runtime's "nothing remembered yet" sentinel (Composer.Empty) under the names the
 * code reads it by. Every field is the runtime's own object, so comparing a slot value from
 * rememberedValue() against any of them gives the same answer as comparing against
 * Composer.Companion.getEmpty().
 */
public final class EmptyMarker {

    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final Object INSTANCE = EMPTY;

    public static final Object VALUE = EMPTY;

    public static final Object empty = EMPTY;

    public static final Object a = EMPTY;

    public static final Object Empty = EMPTY;

    private EmptyMarker() {
    }
}
