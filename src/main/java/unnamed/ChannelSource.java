package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that yields a value: kotlin's Function0, so that instances go straight
 * to Compose and kotlin APIs taking a Function0 (onClick, derivedStateOf, lazy, ...).
 * Implementations define invoke(); get(), run() and a() are the names some callers use for the
 * same call and hand it to invoke().
 */
public interface ChannelSource extends Function0 {

    default Object get() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object a() {
        return invoke();
    }
}
