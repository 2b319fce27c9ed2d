/*
 * Renders a Field as text: sv1.a of its name, then "()", then hw3.b of its type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignature extends pi0 {
    public final Field field;

    public FieldSignature(Field field) {
        this.field = field;
    }

    @Override
    public final String o() {
        Field field = this.field;
        return sv1.a(field.getName()) + "()" + hw3.b(field.getType());
    }
}
