package unnamed;

/**
 * String templates as Kotlin compiles them: the parts joined in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }

    /** A template that ends with an int: prefix followed by the value. */
    public static String ofInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatWithCause(String first, String second, String third) {
        return first + second + third;
    }
}
