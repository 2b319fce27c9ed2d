package unnamed;

/**
 * A colour filter a graphics layer applies to everything it draws.
 */
public abstract class Paint2 {
}
