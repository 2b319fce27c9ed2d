package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The receiver of the suspend function references ActionDispatcher kinds 7/8 (R8 merged two
 * references to the same function); only the called member survived, and nothing builds those kinds.
 */
public interface PreviewRenderer {
    /** The suspend function: COROUTINE_SUSPENDED or its result. */
    Object render(Continuation continuation);
}
