package unnamed;

/** Outlined string templates (R8 moved the kotlin compiler's StringBuilder code here). */
public abstract class TextConcat {
    /** "$prefix$value": the prefix followed by the number. */
    public static final String join(int value, String prefix) {
        return prefix + value;
    }

    /** "$first$second$third". */
    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }
}
