/*
 * A two-valued choice between the source form and the binary form.
 */
package unnamed;

public enum BinaryMode {
    SOURCE,
    BINARY;
}
