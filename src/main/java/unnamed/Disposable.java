package unnamed;

/**
 * Handle whose dispose releases what it stands for; the coroutine library's DisposableHandle, so
 * handles made here can be handed to coroutine code and back.
 */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
