package unnamed;

/**
 * Scroll logic that moves content by an offset: next scrolls by delta (a packed offset) within
 * the given scope for the given input source, and returns the part of it that was consumed.
 * delay is the scope the scroll runs in and factor the source of the current input.
 */
public abstract class RetryPolicy {
   public Object delay;
   public int factor;

   public abstract long next(Object scope, long delta, int source);
}
