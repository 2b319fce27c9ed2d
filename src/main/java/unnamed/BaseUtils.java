package unnamed;

/** Base of AppUtilsBase; it declares nothing of its own. */
public abstract class BaseUtils {
}
