package unnamed;

/**
 * The owner of a ContinuationWrapper: the suspend method the wrapper belongs to, entered again
 * with the wrapper (its label's sign bit set) when the suspended call resumes.
 */
public interface ResultOwner {
    Object resume(int argument, ContinuationWrapper continuation);
}
