/*
 * Immutable holder for a single int offset that is fixed at construction.
 */
package unnamed;

public final class OffsetHolder {
    public final int offset;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }
}
