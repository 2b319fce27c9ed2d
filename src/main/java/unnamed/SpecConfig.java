package unnamed;

import java.util.Objects;

/**
 * A QR code painter's options (qrose's QrOptions): shapes, colours, logo, frame and error
 * correction level. Equal parts give equal options, so Iterables.rememberSpec keeps its painter.
 */
public final class SpecConfig {
    public final SpecOptions shapes;
    public final SpecStyle colors;
    public final SpecColors logo;
    public final SpecRenderer frame;
    public final SpecMode errorCorrectionLevel;

    public SpecConfig(SpecOptions shapes, SpecStyle colors, SpecColors logo, SpecRenderer frame, SpecMode errorCorrectionLevel) {
        this.shapes = shapes;
        this.colors = colors;
        this.logo = logo;
        this.frame = frame;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecConfig)) {
            return false;
        }
        SpecConfig that = (SpecConfig) other;
        return this.shapes.equals(that.shapes) && this.colors.equals(that.colors) && this.logo.equals(that.logo)
                && this.frame.equals(that.frame) && this.errorCorrectionLevel == that.errorCorrectionLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.shapes, this.colors, this.logo, this.frame, this.errorCorrectionLevel);
    }
}
