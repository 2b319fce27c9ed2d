package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx's CompletedExceptionally: a job's final state when it failed with cause.
 */
public class CompletionFailure extends CompletedExceptionally {
    /** Offset of kotlinx's handled flag (a volatile int, 1 once handled), for volatile reads. */
    public static final long HANDLED_OFFSET;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public CompletionFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
