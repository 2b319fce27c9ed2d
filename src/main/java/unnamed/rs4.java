package unnamed;

/** A class-initialisation read R8 left in the system-property reader; the code discards the value. */
public final class rs4 {
    public static final int a = 0;
}
