package unnamed;

/**
 * An annotation argument holding another annotation (kotlin-metadata's
 * KmAnnotationArgument.AnnotationValue).
 */
public final class NestedAnnotationValue extends KmAnnotationArgument {
    public final NamedResource annotation;

    public NestedAnnotationValue(NamedResource annotation) {
        this.annotation = annotation;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NestedAnnotationValue && Equality.areEqual(this.annotation, ((NestedAnnotationValue) other).annotation));
    }

    @Override
    public final int hashCode() {
        return this.annotation.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnotationValue(annotation=" + this.annotation + ")";
    }
}
