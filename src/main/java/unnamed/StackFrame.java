package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * kotlin's CoroutineStackFrame as the coroutine copies name it: a coroutine frame that knows its
 * caller's frame; these frames report no stack trace element of their own.
 */
public interface StackFrame extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
