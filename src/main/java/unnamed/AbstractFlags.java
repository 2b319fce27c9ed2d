/*
 * A FlagsBase subtype whose DEFAULT flag value is zero.
 */
package unnamed;

public abstract class AbstractFlags extends FlagsBase {
    public static final int DEFAULT = Integer.valueOf(0).intValue();
}
