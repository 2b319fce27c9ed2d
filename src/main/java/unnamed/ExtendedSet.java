/*
 * Marker interface joining Set, Collection and Kotlin's mutable-set marker; declares nothing
 * itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ExtendedSet extends Set, Collection, kotlin.jvm.internal.markers.KMutableSet {
}
