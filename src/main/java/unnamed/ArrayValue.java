/*
 * Annotation argument that holds an array of values, with value equality based on its element
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends KmAnnotationArgument {

    public final ArrayList elements;

    public ArrayValue(ArrayList arrayList) {
        this.elements = arrayList;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof ArrayValue) {
            ArrayValue arrayValue = (ArrayValue) other;
            ArrayList arrayList = this.elements;
            Object otherElements = arrayValue.elements;
            // ArrayList equality is order-sensitive: elements [1, 2] and [1, 2] are equal, while
            // [2, 1] is not.
            result = arrayList.equals(otherElements);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Hashes the list alone, which matches equals, so equal values hash alike.
     */
    public final int hashCode() {
        ArrayList arrayList = this.elements;
        return arrayList.hashCode();
    }

    public final String toString() {
        return "ArrayValue(" + this.elements + ")";
    }
}
