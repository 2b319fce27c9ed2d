package unnamed;

/**
 * The value TaskRunner's case 1 hands to its Emitter. Nothing in the app creates that case and its origin is not
 * pinned, so the type holds nothing yet.
 */
public class Message {
}
