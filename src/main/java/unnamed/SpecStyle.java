package unnamed;

/**
 * One part of a QR code painter's options: the colours the code is painted with (qrose's QrColors). Only the defaults are used, and all
 * default instances are equal, so remembering options across compositions keeps the painter.
 */
public final class SpecStyle {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpecStyle;
    }

    @Override
    public int hashCode() {
        return SpecStyle.class.getName().hashCode();
    }
}
