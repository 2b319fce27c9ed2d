package unnamed;

import java.math.BigInteger;

/**
 * Wraps KeyParameters; copies, equality and hashing all go through them.
 */
public final class KeyHolder extends Key3 {
    public final KeyParameters key;

    public KeyHolder(DomainParameters domain, BigInteger integer, byte[] b) {
        this(new KeyParameters(domain, integer, b));
    }

    public KeyHolder(KeyParameters kp) {
        this.key = kp;
    }

    @Override
    public final Object clone() {
        // The clone shares the same KeyParameters object.
        return new KeyHolder(this.key);
    }

    @Override
    public final boolean matchesKey(Object k) {
        // A KeyWrapper is checked by comparing its key with this holder; anything else goes to
        // KeyParameters.matches.
        return k instanceof KeyWrapper ? ((KeyWrapper)k).key.equals(this) : this.key.matches(k);
    }

    /// Structural equality.
    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyHolder && this.key.equals(((KeyHolder) other).key);
    }
    /// Hash code.
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
