package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument function type.
 */
public interface QuadFunction extends BaseFunction, Function4 {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);

    /** kotlin's Function4.invoke (what ComposableLambdaImpl calls on its block) is apply. */
    @Override
    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return apply(obj, obj2, obj3, obj4);
    }
}
