package unnamed;

import io.ktor.http.HttpMethod;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Library builders as the merged Kotlin files call them: kotlin's lazy, coroutines' async, ktor's HttpMethod.parse. */
public final class Builders {

    private Builders() {
    }

    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * kotlinx.coroutines' async with its defaults given by mask: bit 1 the empty context, bit 2
     * the default start.
     */
    public static Deferred<Object> startAsync(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Object>, ?> block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** The HTTP method of the given name (GET, POST, ...). */
    public static HttpMethod methodOf(String name) {
        return HttpMethod.Companion.parse(name);
    }
}
