/*
 * Measures against a context and a maximum pixel width, returning a long.
 */
package unnamed;

public interface Measurer {
    long measure(Context22 context, int maxWidthPx);
}
