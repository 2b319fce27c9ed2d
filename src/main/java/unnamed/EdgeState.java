package unnamed;

/**
 * Which end of the score a page turn ran into; the viewer shows a marker there for a moment.
 */
public enum EdgeState {
    START,
    END
}
