package unnamed;

/**
 * What a TextBuffer belongs to; the buffer keeps it as its owner. The code reads nothing from it
 * through this type.
 */
public interface BufferOwner {
}
