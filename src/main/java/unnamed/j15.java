package unnamed;

/** A class-initialisation read R8 left in packFloats; the code discards the value it reads. */
public final class j15 {
    public static final int c = 0;
}
