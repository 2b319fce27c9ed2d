package unnamed;

/** The pair session as a coroutine holds it to check that it is still the current one (SessionChannel). */
public interface SessionHandle {
}
