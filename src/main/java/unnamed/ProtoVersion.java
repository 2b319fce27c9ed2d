package unnamed;

import java.util.Arrays;

/**
 * A binary format version (kotlin-reflect's BinaryVersion): major.minor.patch and any further
 * numbers; a missing number reads as -1 (major, minor) or 0 (patch).
 */
public abstract class ProtoVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public ProtoVersion(int... numbers) {
        this.numbers = numbers;
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : 0;
    }

    /** Versions are equal when they are of the same kind and have the same numbers. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Arrays.equals(numbers, ((ProtoVersion) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int number : numbers) {
            if (number == -1) {
                break;
            }
            if (text.length() > 0) {
                text.append('.');
            }
            text.append(number);
        }
        return text.length() == 0 ? "unknown" : text.toString();
    }
}
