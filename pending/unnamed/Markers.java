/*
 * Holds one shared Sentinel built with code 2.
 */
package unnamed;

public final class Markers {
    public static final Sentinel SENTINEL = new Sentinel((byte) 2);
}
