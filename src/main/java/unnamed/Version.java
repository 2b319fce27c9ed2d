/*
 * Immutable major.minor.patch value with field-wise equality and a dotted text form that drops a
 * zero patch.
 */
package unnamed;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object Version) {
        if (this == Version)
            return true;
        if (!(Version instanceof Version))
            return false;
        Version lb = (Version) Version;

        if (this.major != lb.major)
            return false;
        if (this.minor != lb.minor)
            return false;
        // Versions are equal only when all three parts match.
        return this.patch == lb.patch;

    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.major);
        i = DbUtils.combine(this.minor, i * 31, 31);
        i = Integer.hashCode(this.patch) + i;
        return i;
    }

    @Override
    public String toString() {
        int i = this.minor;
        int i2 = this.patch;
        int i3 = this.major;
        if (i2 == 0) {
            // A zero patch is omitted: Version(1, 2, 0) prints "1.2", while Version(1, 2, 3)
            // prints "1.2.3".
            return i3 + "." + i;
        }
        return i3 + "." + i + "." + i2;
    }

    /**
     * Prints as "256.256.256", since its patch is non-zero.
     */
    public static final Version DEFAULT_SIZE = new Version(256, 256, 256);
}
