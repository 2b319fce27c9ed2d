package unnamed;

import io.ktor.http.HeadersBuilder;
import io.ktor.server.cio.CIOApplicationResponse;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * ktor's own pipeline interceptor lambdas (suspend Function3 classes it keeps private), made
 * through their (Continuation) constructor so the served library runs them; and the other private
 * ktor members the app's copied bodies reach, by reflection: the CIO response's header builder.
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

    /** CIOApplicationResponse's private headersBuilder, where its response headers collect. */
    public static HeadersBuilder headersBuilder(CIOApplicationResponse response) {
        try {
            Field field = CIOApplicationResponse.class.getDeclaredField("headersBuilder");
            field.setAccessible(true);
            return (HeadersBuilder) field.get(response);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("CIOApplicationResponse.headersBuilder", e);
        }
    }
}
