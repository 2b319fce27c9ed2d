package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats a found time signature for the score analysis log (ActionDispatcher 22, kind 0): numerator/denominator, the
 * way NoteDuration prints itself.
 */
public final class TimeSignatureFormatter implements Function1 {
    public final byte kind;

    public TimeSignatureFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        TimeSignatureMark mark = (TimeSignatureMark) item;
        return mark.numerator + "/" + mark.denominator;
    }
}
