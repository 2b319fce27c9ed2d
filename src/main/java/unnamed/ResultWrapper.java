package unnamed;

/**
 * Holds the optional validator that filters new values; with none set, every value passes.
 */
public final class ResultWrapper {
   public Validator validator;
}
