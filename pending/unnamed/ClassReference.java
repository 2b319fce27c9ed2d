/*
 * Wraps an Element2 class id as a TypeProvider, handing equality, hashing, the provided type and
 * the printed form to that id, so references with equal ids act as one key.
 */
package unnamed;

public final class ClassReference implements TypeProvider {
    public final Element2 classId;

    public ClassReference(Element2 classId) {
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object object) {
        ClassReference that = object instanceof ClassReference ? (ClassReference) object : null;
        // Any argument that is not a ClassReference is compared as null.
        return this.classId.equals(that != null ? that.classId : null);
    }

    @Override
    public final Annotations getType() {
        return this.classId.typeContext();
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode();
    }

    @Override
    public final String toString() {
        return "Class{" + this.classId.typeContext() + "}";
    }
}
