package unnamed;

/** Something a coroutine closes when it is done with it (SuspendDispatch case 0): any AutoCloseable. */
public interface Closer extends AutoCloseable {
}
