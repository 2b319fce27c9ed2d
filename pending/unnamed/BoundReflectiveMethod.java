/*
 * Binds a reflected method to one fixed receiver: call checks the arguments, then invokes the
 * method on the stored target with them.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundReflectiveMethod extends ReflectiveMethod implements Invocable {
    public final Object target;

    public BoundReflectiveMethod(Method method, Object target) {
        super(method, false, 4);
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        return callMethod(this.target, args);
    }
}
