package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under the shrunk name the reflection and lambda copies use: a() is invoke(),
 * so an xb1 can be passed wherever a Function0 is taken (lazy initializers, function references).
 */
public interface xb1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
