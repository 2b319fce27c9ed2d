package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

/** View of kotlin-reflect's {@link JavaTypeQualifiers} (nullability/mutability qualifiers of one type position). */
public final class TypeQualifiers {
    /** JavaTypeQualifiers.NONE. */
    public static final TypeQualifiers NONE = new TypeQualifiers(JavaTypeQualifiers.Companion.getNONE());

    public final JavaTypeQualifiers qualifiers;

    public TypeQualifiers(JavaTypeQualifiers qualifiers) {
        this.qualifiers = qualifiers;
    }

    @Override
    public String toString() {
        return qualifiers.toString();
    }
}
