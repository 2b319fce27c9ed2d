package unnamed;

/** Base of SimpleBase; it declares nothing of its own. */
public abstract class ReferenceBase {
}
