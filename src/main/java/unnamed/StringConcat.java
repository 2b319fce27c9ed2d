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
}
