package unnamed;

/**
 * Exposes the context that coroutines launched from this owner run in.
 */
public interface CoroutineScopeOwner
{

    ActionChain getCoroutineContext();
}
