/*
 * Groups the mutable text state of one owner: a tagged buffer, start and end offsets that begin at
 * -1, an index and the current pending call.
 */
package unnamed;

public final class TextBuffer {
    public final TaggedHolder buffer = new TaggedHolder((byte) 24);
    public int startOffset = -1;
    public int endOffset = -1;
    public int index;
    public PendingCall current;
    public final BufferOwner owner;

    public TextBuffer(BufferOwner owner) {
        this.owner = owner;
    }
}
