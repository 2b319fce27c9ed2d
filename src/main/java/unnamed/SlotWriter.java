package unnamed;

/**
 * The Compose runtime's slot table writer, seen from Kotlin code (the runtime's class is internal
 * to its module, so Kotlin callers cannot name it): each member hands to the runtime's writer.
 */
public final class SlotWriter {
    public final androidx.compose.runtime.composer.gapbuffer.SlotWriter writer;

    public SlotWriter(androidx.compose.runtime.composer.gapbuffer.SlotWriter writer) {
        this.writer = writer;
    }

    /** The group the writer is in. */
    public int getParent() {
        return writer.getParent();
    }

    /** The end of the current group. */
    public int getCurrentGroupEnd() {
        return writer.getCurrentGroupEnd();
    }

    public void skipToGroupEnd() {
        writer.skipToGroupEnd();
    }

    /** Whether the group at index is a node group. */
    public boolean isNode(int index) {
        return writer.isNode(index);
    }

    public int endGroup() {
        return writer.endGroup();
    }
}
