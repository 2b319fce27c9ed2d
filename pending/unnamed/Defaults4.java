/*
 * Sets a static default volume index of zero and constructs an IndexTable with 0 when the class
 * initializes.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT_VOLUME_INDEX;

    static {
        DEFAULT_VOLUME_INDEX = 0;
        new IndexTable(0);
    }

}
