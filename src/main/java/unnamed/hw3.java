package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

/** kotlin-reflect's Class.desc (the JVM type descriptor), under its shrunk name. */
public final class hw3 {
    private hw3() {
    }

    public static String b(Class<?> type) {
        return ReflectClassUtilKt.getDesc(type);
    }
}
