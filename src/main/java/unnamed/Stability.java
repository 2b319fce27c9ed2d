/*
 * Two constants, STABLE then UNSTABLE, with ordinals 0 and 1.
 */
package unnamed;

public enum Stability {
    STABLE,
    UNSTABLE
}
