package unnamed;

/**
 * Accepts any FontWeightTable. All instances are interchangeable: equality checks only the type,
 * the hash is a constant 3, and clone returns a new instance.
 */
public final class TypeMatcher extends Key3 {
    @Override
    public final boolean matches(Object obj) {
        return obj instanceof FontWeightTable;
    }

    public final Object clone() {
        return new TypeMatcher();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeMatcher)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 3;
    }
}
