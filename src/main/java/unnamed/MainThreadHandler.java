/*
 * At class load, tries to wrap an async Handler on the main looper in a HandlerContext; any
 * Throwable during that is caught and turned into a failure result, which leaves holder null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainThreadHandler {

    private static volatile Choreographer choreographer;

    public static final int defaultFlag;

    static {
        Object result;
        defaultFlag = 0;
        try {
            result = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        HandlerContext holder = (HandlerContext) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // Looked up reflectively as the static createAsync(Looper), hence the null receiver; a
            // missing method surfaces as NoSuchMethodException and a failure inside it as
            // InvocationTargetException, both rethrown as caught.
            Object created = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // Throws NullPointerException if the call returned null.
            created.getClass();
            return (Handler) created;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
