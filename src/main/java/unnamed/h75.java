package unnamed;

import kotlin.Unit;

/** kotlin's Unit: a is its one value. */
public final class h75 {
    public static final Unit a = Unit.INSTANCE;

    private h75() {
    }
}
