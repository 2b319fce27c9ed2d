package unnamed;

/**
 * The remembered QR code of Iterables.rememberSpec (qrose's QrCodePainter): the data the code
 * encodes and the options it is painted with. A new one is made only when either changes.
 */
public final class Memoized {
    public final String data;
    public final SpecConfig options;

    public Memoized(String data, SpecConfig options) {
        this.data = data;
        this.options = options;
    }
}
