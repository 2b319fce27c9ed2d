package unnamed;

/**
 * An annotation argument holding an enum entry (kotlin-metadata's KmAnnotationArgument.EnumValue):
 * the enum class name and the entry's name.
 */
public final class AnnotationValue extends KmAnnotationArgument {
    public final String enumClassName;
    public final String enumEntryName;

    public AnnotationValue(String enumClassName, String enumEntryName) {
        this.enumClassName = enumClassName;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnnotationValue)) return false;
        AnnotationValue that = (AnnotationValue) other;
        return Equality.areEqual(this.enumClassName, that.enumClassName) && Equality.areEqual(this.enumEntryName, that.enumEntryName);
    }

    @Override
    public final int hashCode() {
        return this.enumClassName.hashCode() * 31 + this.enumEntryName.hashCode();
    }

    @Override
    public final String toString() {
        return "EnumValue(enumClassName=" + this.enumClassName + ", enumEntryName=" + this.enumEntryName + ")";
    }
}
