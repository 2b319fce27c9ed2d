/*
 * Coordinate mapping between items in a tree: offsets are passed and returned as long values and
 * converted to and from the root, local space, the parent or another item. Items also report size,
 * bounds and whether they are attached.
 */
package unnamed;

public interface DataItem {

    void transformPoints(float[] points);

    long mapOffsetTo(DataItem destination, long offset);

    void mapMatrixTo(DataItem destination, float[] matrix);

    androidx.compose.ui.geometry.Rect getBoundsIn(DataItem destination, boolean isControlled);

    long getSize();

    long mapToRoot(long offset);

    long mapFromRoot(long offset);

    long mapToLocal(long offset);

    long mapFromLocal(long offset);

    DataItem getParent();

    long getOffsetFrom(DataItem src, long offset);

    long mapDirection(long offset);

    boolean isAttached();
}
