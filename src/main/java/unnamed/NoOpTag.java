/*
 * TagBase subclass that always builds its base with mode byte 0.
 */
package unnamed;

public final class NoOpTag extends TagBase {
    public NoOpTag(Object source) {
        super((byte)0);
    }
}
