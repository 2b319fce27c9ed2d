package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas over a captured value. Kind 4: a sheet's positional threshold, which
 * ignores the distance it is given and answers the sheet's own threshold callback.
 */
public final class ThresholdLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public ThresholdLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                return ((Function0) this.target).invoke();
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
