/*
 * Holds one shared DefaultValue20 constant built from the byte 11.
 */
package unnamed;

public interface Defaults3 {
    public static final DefaultValue20 DEFAULT = new DefaultValue20((byte) 11);
}
