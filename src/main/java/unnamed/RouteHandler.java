package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A route's handler body (ktor's RoutingHandler): a suspend function run on the routed call's
 * context, compiled as a two-argument function taking the context and the continuation.
 */
public interface RouteHandler extends Function2<Object, Continuation<? super Unit>, Object> {
}
