package unnamed;

import kotlin.Unit;

/**
 * kotlin's Unit as the code reads it: both names are the stdlib's own Unit.INSTANCE, so values
 * returned through them are the same object kotlin and coroutines expect.
 */
public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
