package unnamed;

/**
 * What TaskRunner's case 1 forwards each value to. Nothing in the app creates that case or implements this, and its
 * origin is not pinned (no served lambda matches), so only the call it makes is declared.
 */
public interface Emitter {
    void emit(Message message);
}
