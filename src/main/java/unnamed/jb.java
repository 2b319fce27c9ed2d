package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin-reflect's annotation toString entry lambda ("key=value", arrays by contentToString) under its
 * shrunk name: r is the served AnnotationConstructorCallerKt lambda itself (a package-private class,
 * so it is fetched by reflection).
 */
public final class jb {
    public static final Function1 r;

    static {
        try {
            java.lang.reflect.Field instance = Class.forName("kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt$$Lambda$3").getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            r = (Function1) instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private jb() {
    }
}
