/*
 * Holds one shared AnnouncementUtils built with byte 1.
 */
package unnamed;

public final class DefaultHolder {
    public static final AnnouncementUtils DEFAULT = new AnnouncementUtils((byte) 1);
}
