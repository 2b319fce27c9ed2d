package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlin's lazy(mode, initializer) and kotlinx.coroutines' launch under their shrunk names. */
public final class zo {
    private zo() {
    }

    public static <T> z72<T> E(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new z72<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** launch(scope, context, start, block) with the compiled default mask (3 = default context and start). */
    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }

    /** Compose ui's ContentType(androidAutofillHint). */
    public static androidx.compose.ui.autofill.ContentType d(String androidAutofillHint) {
        return androidx.compose.ui.autofill.ContentType_androidKt.ContentType(androidAutofillHint);
    }
}
