package unnamed;

/**
 * One part of a QR code painter's options: the shapes of the code's modules, eyes and frames (qrose's QrShapes). Only the defaults are used, and all
 * default instances are equal, so remembering options across compositions keeps the painter.
 */
public final class SpecOptions {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpecOptions;
    }

    @Override
    public int hashCode() {
        return SpecOptions.class.getName().hashCode();
    }
}
