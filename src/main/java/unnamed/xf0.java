package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's coroutine markers: COROUTINE_SUSPENDED is what a suspend function returns when it suspends. */
public final class xf0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private xf0() {
    }
}
