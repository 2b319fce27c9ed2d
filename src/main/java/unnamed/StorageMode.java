/*
 * Two storage modes, TABLE and STREAM, with no data or behaviour attached to either constant.
 */
package unnamed;

public enum StorageMode {
    TABLE,
    STREAM
}
