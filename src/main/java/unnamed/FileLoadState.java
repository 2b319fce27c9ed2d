package unnamed;

/** What ReadyState extends; it declares nothing of its own. */
public abstract class FileLoadState {
}
