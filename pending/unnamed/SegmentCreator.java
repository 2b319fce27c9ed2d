/*
 * Function reference to createSegment. invoke unboxes the first argument as a long id, casts the
 * second to the previous bd4, and returns a new bd4 built from both with a trailing 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends Accessor implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, ad4.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj1) {
        long id = ((Number) obj).longValue();
        bd4 previous = (bd4) obj1;
        int value = ad4.a;
        return new bd4(id, previous, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
