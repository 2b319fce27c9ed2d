package unnamed;

/**
 * Accepts or rejects a candidate value.
 */
public interface Validator {
   boolean check(Object value);
}
