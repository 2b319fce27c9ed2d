package unnamed;

/**
 * The receiver of ActionDispatcher kind 13, a bound (Throwable) -> Unit reference; only the called
 * member survived, and nothing builds that kind.
 */
public interface ExceptionSink {
    void report(Throwable error);
}
