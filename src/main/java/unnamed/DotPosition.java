/*
 * Lists three positions relative to a dot, in declaration order.
 */
package unnamed;

public enum DotPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
