package unnamed;

/**
 * How far a graphics layer's drawing may reach outside its bounds on each side.
 */
public abstract class FontRef {
}
