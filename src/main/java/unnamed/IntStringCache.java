/*
 * Precomputed decimal strings for 0 through 1023, filled once at class load.
 */
package unnamed;

/**
 * maps integers to strings.
 */
public abstract class IntStringCache {
    public static final String[] CACHE = new String[1024];

    static {
        for (int i = 0; i < 1024; i++) {
            CACHE[i] = String.valueOf(i);
        }
    }
}
