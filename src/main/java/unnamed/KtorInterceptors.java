package unnamed;

import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * ktor's own pipeline interceptor lambdas (suspend Function3 classes it keeps private), made
 * through their (Continuation) constructor so the served library runs them.
 */
public final class KtorInterceptors {
    private KtorInterceptors() {
    }

    public static Function3 create(String className) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Continuation.class);
            constructor.setAccessible(true);
            return (Function3) constructor.newInstance((Object) null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(className, e);
        }
    }
}
