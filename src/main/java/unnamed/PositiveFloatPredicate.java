/*
 * Suspending two-argument function that reports whether a float is above zero. invoke copies the
 * number into a fresh instance through create and runs its body at once with the unit value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveFloatPredicate extends SuspendLambda2 implements BinaryFunction {
    public float amount;

    public PositiveFloatPredicate(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PositiveFloatPredicate positiveFloatPredicate = new PositiveFloatPredicate(2, continuation2);
        positiveFloatPredicate.amount = ((Number) obj).floatValue();
        return positiveFloatPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation2 = (Continuation) obj2;
        return ((PositiveFloatPredicate) create(Float.valueOf(floatValue), continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown before comparing; 0.0f, -0.0f and NaN all give
        // false, and 0.5f gives true.
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(this.amount > 0.0f);
    }
}
