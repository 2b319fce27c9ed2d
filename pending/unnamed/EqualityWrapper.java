/*
 * Wraps the default clock factory so that two instances are equal, and have equal hashes, exactly
 * when their value fields are equal.
 */
package unnamed;

public final class EqualityWrapper {
    public final ClockFactory value = CoreUtils.defaultClockFactory;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EqualityWrapper.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((EqualityWrapper) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }
}
