/*
 * Calls a reflected method after the base class has checked the argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCaller extends ReflectiveCallerBase implements ArgsCaller {
    public ReflectiveMethodCaller(Method method, boolean varArgs, int slot) {
        super(method, varArgs, slot);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        // A null receiver is passed, so the call is made on no instance.
        return callMethod(null, args);
    }
}
