package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable<Float>.min() and max() (which throw on an empty list) under their shrunk names. */
public final class z60 {
    private z60() {
    }

    public static float B0(Iterable<Float> values) {
        return CollectionsKt.minOrThrow(values);
    }

    public static float z0(Iterable<Float> values) {
        return CollectionsKt.maxOrThrow(values);
    }
}
