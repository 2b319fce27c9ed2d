package unnamed;

/**
 * A release version "major.minor.patch[-prerelease]", ordered by semantic-versioning precedence:
 * the three numbers first, then a version without prerelease above one with it (1.2.0-beta.1 is
 * below 1.2.0), prerelease identifiers compared one by one, numbers as numbers and below words.
 */
public final class SemVer implements Comparable<SemVer> {
    /** The order of {@link #compareWith}. */
    public static final SemVerComparator comparator = new SemVerComparator();

    public final int major;
    public final int minor;
    public final int patch;
    public final String prerelease;

    public SemVer(int major, int minor, int patch, String prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
    }

    public final int compareWith(SemVer other) {
        int c = Integer.compare(this.major, other.major);
        if (c == 0) {
            c = Integer.compare(this.minor, other.minor);
        }
        if (c == 0) {
            c = Integer.compare(this.patch, other.patch);
        }
        if (c != 0) {
            return c;
        }
        String a = this.prerelease;
        String b = other.prerelease;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.min(left.length, right.length); i++) {
            boolean leftNumber = left[i].matches("\\d+");
            boolean rightNumber = right[i].matches("\\d+");
            if (leftNumber && rightNumber) {
                c = new java.math.BigInteger(left[i]).compareTo(new java.math.BigInteger(right[i]));
            } else if (leftNumber != rightNumber) {
                c = leftNumber ? -1 : 1;
            } else {
                c = left[i].compareTo(right[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(left.length, right.length);
    }

    @Override
    public final int compareTo(SemVer other) {
        return compareWith(other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemVer)) {
            return false;
        }
        SemVer other = (SemVer) obj;
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch
                && CompareHelper.areEqual(this.prerelease, other.prerelease);
    }

    @Override
    public final int hashCode() {
        int hash = DbUtils.combine(this.patch, DbUtils.combine(this.minor, Integer.hashCode(this.major) * 31, 31), 31);
        return hash + (this.prerelease == null ? 0 : this.prerelease.hashCode());
    }

    @Override
    public final String toString() {
        String text = this.major + "." + this.minor + "." + this.patch;
        return this.prerelease == null ? text : text + "-" + this.prerelease;
    }
}
