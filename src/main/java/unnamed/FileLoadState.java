package unnamed;

/**
 * The state of a file being loaded; {@link ReadyState} is the state once the file is ready, with
 * what can be started from it.
 */
public abstract class FileLoadState {
}
