/*
 * Reflective caller that writes its one argument into the wrapped Field and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;

public final class FieldSetCaller extends ReflectionCaller implements Caller {
    public FieldSetCaller(Field field, boolean notNull, boolean withInstance) {
        super(field, notNull, withInstance);
    }

    @Override // unnamed.Caller
    public final Object call(Object[] objArr) throws IllegalAccessException {
        // Checks the arguments first; set then gets a null receiver, which Field.set accepts only
        // for a static field.
        checkArguments(objArr);
        ((Field) this.member).set(null, ResourceLists.single(objArr));
        return Unit.INSTANCE;
    }
}
