/*
 * Marker interface that adds nothing beyond Provider2.
 */
package unnamed;

public interface ScopedMarker extends Provider2 {
}
