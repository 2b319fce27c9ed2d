package unnamed;

/** Base of AbstractBase; it declares nothing of its own. */
public abstract class BaseNode {
}
