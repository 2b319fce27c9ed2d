package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: kotlin's Function1 under the name the decompiled files use for it (a
 * predicate, a listener, a settings dialog's save handler).
 */
public interface Callback2 extends Function1<Object, Object> {
}
