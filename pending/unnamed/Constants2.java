/*
 * Sets ZERO to 0 and builds one ConfigHolder at class load.
 */
package unnamed;

public abstract class Constants2 {

    public static final int ZERO;

    // -- Bootstrap --

    static {
        ZERO = 0;
        new ConfigHolder(false, jy0.p);
    }
}
