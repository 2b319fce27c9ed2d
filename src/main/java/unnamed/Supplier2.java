package unnamed;

/**
 * Supplies a value when asked, each time anew.
 */
public interface Supplier2 {
   Object get();
}
