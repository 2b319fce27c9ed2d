package unnamed;

/**
 * A link annotation on a text range; styles, when set, say how the link looks in each state.
 */
public abstract class StyleValue {
}
