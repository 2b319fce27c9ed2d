package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** kotlin-reflect's `{ it.desc }` lambda (a class to its JVM descriptor), under its shrunk name. */
public final class gw3 {
    public static final Function1<Object, String> B = type -> ReflectClassUtilKt.getDesc((Class<?>) type);

    private gw3() {
    }
}
