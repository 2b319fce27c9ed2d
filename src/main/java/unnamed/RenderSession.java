package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The receiver of the suspend function references ActionDispatcher kinds 5/6 (R8 merged two
 * references to the same function); only the called member survived, and nothing builds those kinds.
 */
public interface RenderSession {
    /** The suspend function: COROUTINE_SUSPENDED or its result. */
    Object handleThemeChanged(Continuation continuation);
}
