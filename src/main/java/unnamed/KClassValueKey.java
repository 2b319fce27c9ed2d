/*
 * Annotation argument holding a class name. Two instances are equal when their names are equal,
 * and hashing and the KClassValue(...) string use that name as well.
 */
package unnamed;

public final class KClassValueKey extends KmAnnotationArgument {
    public final String className;

    public KClassValueKey(String className) {
        this.className = className;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KClassValueKey)) return false;
        KClassValueKey that = (KClassValueKey)other;
        if (!Equality.areEqual(this.className, that.className)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences className, so the name is expected to be non-null.
        return this.className.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.appendAndBuild(new StringBuilder("KClassValue("), this.className, ')');
    }
}
