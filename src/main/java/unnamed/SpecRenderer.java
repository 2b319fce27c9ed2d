package unnamed;

/**
 * One part of a QR code painter's options: how the painted code is framed and its background (the fourth part of qrose's QrOptions). Only the defaults are used, and all
 * default instances are equal, so remembering options across compositions keeps the painter.
 */
public final class SpecRenderer {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpecRenderer;
    }

    @Override
    public int hashCode() {
        return SpecRenderer.class.getName().hashCode();
    }
}
