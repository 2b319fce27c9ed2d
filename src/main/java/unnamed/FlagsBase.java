package unnamed;

/** Base of AbstractFlags; it declares nothing of its own. */
public abstract class FlagsBase {
}
