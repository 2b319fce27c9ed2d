package unnamed;

/**
 * The variance of a type parameter (kotlin's KVariance): invariant, in (contravariant) or out
 * (covariant).
 */
public enum Variance2 {
    INVARIANT,
    IN,
    OUT
}
