package unnamed;

/** A size packed as width in the high and height in the low 32 bits. */
public interface SizeSource {

    long getSize();
}
