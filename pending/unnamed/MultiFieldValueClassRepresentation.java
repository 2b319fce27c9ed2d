/*
 * Representation that keeps a list pairing underlying property names with types, validates it on
 * construction and prints it in toString.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueClassRepresentation extends Representation {
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldValueClassRepresentation(ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        // The caller's list is stored as is before validation, so later changes to it show through
        // this field.
        MapHelpersKt.validate(this.underlyingPropertyNamesToTypes);
    }

    @Override
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
