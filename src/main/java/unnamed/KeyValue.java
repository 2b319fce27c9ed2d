package unnamed;

/**
 * An entry of a linked sequence of values: value is this entry's own value and next the entry
 * linked after it (null at the end).
 */
public final class KeyValue {
   public Object value;
   public Object next;
}
