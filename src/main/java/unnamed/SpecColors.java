package unnamed;

/**
 * One part of a QR code painter's options: the logo drawn in the code's centre, none by default (qrose's QrLogo). Only the defaults are used, and all
 * default instances are equal, so remembering options across compositions keeps the painter.
 */
public final class SpecColors {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpecColors;
    }

    @Override
    public int hashCode() {
        return SpecColors.class.getName().hashCode();
    }
}
