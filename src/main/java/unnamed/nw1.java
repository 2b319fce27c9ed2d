package unnamed;

/** A class-initialisation read R8 left in the input-stream channel opener; the code discards the value. */
public final class nw1 {
    public static final int a = 0;
}
