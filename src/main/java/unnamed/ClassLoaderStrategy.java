package unnamed;

/**
 * Three constants; their declaration order fixes ordinals 0, 1 and 2 and the order of values().
 */
public enum ClassLoaderStrategy {

    FROM_DEPENDENCIES,

    FROM_CLASS_LOADER,

    FALLBACK
}
