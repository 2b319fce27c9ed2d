package unnamed;

import kotlin.reflect.KTypeProjection;

/**
 * The companion of kotlin's KTypeProjection (star and invariant projections), read before a
 * projection is built.
 */
public final class ProjectionHolder {

    public static final KTypeProjection.Companion instance = KTypeProjection.Companion;

    private ProjectionHolder() {
    }
}
