package unnamed;

/** What LongConstant extends; it declares nothing of its own. */
public abstract class Constant {
}
