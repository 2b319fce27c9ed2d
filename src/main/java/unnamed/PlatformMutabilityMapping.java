/*
 * Value holder tying a Java class id to its read-only and mutable Kotlin class ids, with equals,
 * hashCode and toString over all three.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }

    @Override
    public final int hashCode() {
        // All three ids are dereferenced, so none may be null. The hash is (javaHash * 31 +
        // readOnlyHash) * 31 + mutableHash; with hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 =
        // 1026.
        int first = this.javaClass.hashCode() * 31;
        int second = (this.kotlinReadOnly.hashCode() + first) * 31;
        return this.kotlinMutable.hashCode() + second;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise all three ids must be equal.
        if (this != other) {
            if (other instanceof PlatformMutabilityMapping) {
                PlatformMutabilityMapping mapping = (PlatformMutabilityMapping)other;
                if (this.javaClass.equals(mapping.javaClass) && this.kotlinReadOnly.equals(mapping.kotlinReadOnly) && this.kotlinMutable.equals(mapping.kotlinMutable)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
