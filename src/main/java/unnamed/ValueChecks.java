package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Intrinsics.areEqual as CodecUtils calls it (the same helpers as ObjectUtils), and the
 * coroutine start for a block that is not compiled as a suspend lambda.
 */
public abstract class ValueChecks extends ObjectUtils {
    /** startCoroutineUninterceptedOrReturn for a plain function: kotlin's wrapWithContinuationImpl. */
    public static Object startCoroutine(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
}
