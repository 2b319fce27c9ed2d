package unnamed;

/**
 * The plural-rule operands (CLDR): n absolute value, i integer digits, v and w visible fraction
 * digit counts with and without trailing zeros, f and t the fraction digits with and without
 * trailing zeros, c (also written e) the compact exponent.
 */
public enum FilterField {
    N,
    I,
    V,
    W,
    F,
    T,
    C;
}
