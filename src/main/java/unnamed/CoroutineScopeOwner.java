package unnamed;

/**
 * Exposes the context that coroutines launched from this owner run in.
 */
public interface CoroutineScopeOwner extends kotlinx.coroutines.CoroutineScope
{

    @Override
    ActionChain getCoroutineContext();
}
